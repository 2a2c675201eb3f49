/*
 * Settings screen: it sets up the toolbar, gets a SettingsViewModel, observes its options list and
 * builds a new adapter for each list posted. A row tap arrives at openSettingDialog, which opens
 * the dialog that matches the row code. The dialogs and the login switches report back through the
 * listener methods. Each of these writes through the view model, which reloads the options and
 * posts them again, so the list refreshes. Language and odd-format changes also clear the back
 * stack and recreate the activity.
 */
package com.selvetia.totogaming.application.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import binding.SettingsBinding;
import app.data.ObservableItem;
import app.velderio.FragmentNavigator;

import base.BaseListFragment;

import callbacks.LoginOptionListener;
import callbacks.SettingsItemListener;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.settings.model.SettingsOption;

import java.util.ArrayList;
import java.util.List;

import quickbet.QuickBetSettings;

import dialogs.FavoriteBetsDialog;
import dialogs.LanguageDialog;
import dialogs.OddFormatDialog;
import dialogs.QuickBetDialog;
import dialogs.ReminderDialog;
import dialogs.SettingsDialogFragment;

import notification.NotificationHandler;

public final class SettingsFragment extends BaseListFragment<SettingsBinding> implements SettingsItemListener, LoginOptionListener {

    private SettingsViewModel viewModel;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = SettingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // viewModel is only assigned in onViewCreated, so this relies on the view having been
        // created first.
        viewModel.removeObservers(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar becomes the action bar, and the back button gets its click handler, only
        // under MainActivity. The back flag and the title below are set in every case.
        if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();

            activity.setSupportActionBar(binding.toolbarLayout.toolbar);
            ActionBar bar = activity.getSupportActionBar();
            if (bar != null) {
                bar.setDisplayShowTitleEnabled(false);
            }
            binding.toolbarLayout.backButton.setOnClickListener(this::onBackClick);
        }
        binding.toolbarLayout.setShowBack(true);
        binding.toolbarLayout.setTitle(getString(R.string.title_settings));
        // This order is required: observeViewModel assigns viewModel, and refreshCurrentOptions
        // then uses it.
        observeViewModel();
        refreshCurrentOptions();
    }

    private void refreshCurrentOptions() {
        Context context = getContext();
        // Without a context nothing loads, and the list stays empty until another refresh.
        if (context != null) {
            viewModel.refreshOptions(context);
        }
    }

    @Override
    public void openSettingDialog(ObservableItem settingsOption) {
        // A row without data, such as the language row when no general config is loaded, opens
        // nothing.
        if (settingsOption.getData() == null) {
            return;
        }
        SettingsDialogFragment fragment = null;
        // The codes match those set in SettingsViewModel. Codes 5 and 6 are switch rows handled in
        // the adapter, so they fall through with fragment still null.
        switch (settingsOption.getCode()) {
            case 0:
                fragment = LanguageDialog.newInstance((ArrayList) settingsOption.getData());
                break;
            case 1:
                fragment = OddFormatDialog.newInstance((ArrayList) settingsOption.getData());
                break;
            case 2:
                fragment = QuickBetDialog.newInstance((QuickBetSettings) settingsOption.getData());
                break;
            case 3:
                // This dialog takes no arguments; its items are handed over through the
                // NotificationHandler instance before it is created.
                NotificationHandler.getInstance().setItems((ArrayList) settingsOption.getData());
                fragment = FavoriteBetsDialog.newInstance();
                break;
            case 7:
                fragment = ReminderDialog.newInstance((ArrayList) settingsOption.getData());
                break;
        }

        if (getActivity() != null && fragment != null) {
            // The dialog reports its result to this fragment, which lands in one of the listener
            // methods below.
            fragment.setListener(this);
            FragmentNavigator.navigate(fragment, getActivity().getSupportFragmentManager(), R.id.child_content_holder_left, true, 2);
        }
    }

    @Override
    public void onOptionChanged(SettingsOption item) {
        // The chosen format is stored first, so the activity recreated below reads the new value.
        viewModel.selectOddFormat(getContext(), item);
        if (getActivity() != null) {
            FragmentNavigator.clearBackStack(getParentFragmentManager());
            getActivity().recreate();
        }

    }

    @Override
    public void onOptionSelected(SettingsOption item) {
        viewModel.selectReminder(getContext(), item);
    }

    @Override
    public void onQuickBetChanged(String value, boolean isEnabled) {
        viewModel.setQuickBet(getContext(), value, isEnabled);
    }

    @Override
    public void onFingerprintToggled(boolean isEnabled) {
        viewModel.setFingerprint(getContext(), isEnabled);
    }

    @Override
    public void onSavePasswordToggled(boolean isEnabled) {
        viewModel.setSavePassword(getContext(), isEnabled);
    }

    @Override
    public void onFavoriteBetsChanged(List<String> odds) {
        viewModel.saveFavoriteBets(getContext(), odds);
    }

    @Override
    public void onLanguageChanged(SettingsOption item) {
        final Activity activity = getActivity();
        // The language is applied only while the activity is live. The reload, back-stack clear
        // and recreate that follow run regardless.
        if (activity != null && !activity.isFinishing()) {
            viewModel.applyLanguage(item);
        }
        viewModel.refreshOptions(activity);
        FragmentNavigator.clearBackStack(getParentFragmentManager());
        getActivity().recreate();
    }

    private void onBackClick(View view) {
        hideKeyboard();
        FragmentNavigator.navigateBack(getParentFragmentManager());
    }

    private void observeViewModel() {
        // Scoped to this fragment, so the same view model instance is returned when the view is
        // created again.
        viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        observeViewModel(viewModel);
        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.getOptionsLiveData().observe(getViewLifecycleOwner(), this::onOptionsChanged);
    }

    private void onOptionsChanged(List<ObservableItem> options) {
        // Each posted list gets a new adapter and a fresh list setup rather than an update of the
        // old adapter.
        if (!isAdded() || options == null) {
            return;
        }
        setupLinearList(binding.recyclerView, false, false);
        setAdapter(new SettingsAdapter(options, this, this));
    }

}
