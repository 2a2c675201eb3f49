package com.selvetia.totogaming.application.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.j0_2;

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

import handlers.NotificationHandler;

/**
 * Hosts the settings list. It opens one dialog per row code and passes dialog results and switch
 * changes to SettingsViewModel.
 */
public final class SettingsFragment extends BaseListFragment<SettingsBinding> implements SettingsItemListener, LoginOptionListener {

    private SettingsViewModel viewModel;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public View V2(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.V2(inflater, container, savedInstanceState);
        binding = SettingsBinding.inflate(inflater, container, false);
        return binding.B();
    }

    @Override
    public void Y2() {
        // Observers are detached before the superclass call.
        viewModel.removeObservers(this);
        super.Y2();
    }

    @Override
    public void q3(View view, @Nullable Bundle savedInstanceState) {
        super.q3(view, savedInstanceState);

        if (L1() instanceof MainActivity) {
            MainActivity activity = (MainActivity) L1();

            activity.D0(binding.toolbarLayout.toolbar);
            ActionBar bar = activity.u0();
            if (bar != null) {
                bar.s(false);
            }
            binding.toolbarLayout.backButton.setOnClickListener(this::onBackClick);
        }
        binding.toolbarLayout.setShowBack(true);
        binding.toolbarLayout.setTitle(s2(R.string.title_settings));
        // This creates viewModel and must run before refreshCurrentOptions, which uses it.
        observeViewModel();
        refreshCurrentOptions();
    }

    private void refreshCurrentOptions() {
        Context context = R1();
        if (context != null) {
            viewModel.refreshOptions(context);
        }
    }

    @Override
    public void openSettingDialog(ObservableItem settingsOption) {
        // Rows without data open nothing. Codes with no case here leave fragment null, so nothing
        // is shown.
        if (settingsOption.getData() == null) {
            return;
        }
        SettingsDialogFragment fragment = null;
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
                // The favorite bets list is handed over through NotificationHandler, not as a
                // dialog argument.
                NotificationHandler.getInstance().setItems((ArrayList) settingsOption.getData());
                fragment = FavoriteBetsDialog.newInstance();
                break;
            case 7:
                fragment = ReminderDialog.newInstance((ArrayList) settingsOption.getData());
                break;
        }

        if (L1() != null && fragment != null) {
            fragment.setListener(this);
            FragmentNavigator.navigate(fragment, L1().i0(), R.id.child_content_holder_left, true, 2);
        }
    }

    @Override
    public void onOptionChanged(SettingsOption item) {
        // A new odd format clears the back stack and recreates the activity, so every screen is
        // rebuilt with it.
        viewModel.selectOddFormat(R1(), item);
        if (L1() != null) {
            FragmentNavigator.clearBackStack(g2());
            L1().recreate();
        }

    }

    @Override
    public void onOptionSelected(SettingsOption item) {
        viewModel.selectReminder(R1(), item);
    }

    @Override
    public void onQuickBetChanged(String value, boolean isEnabled) {
        viewModel.setQuickBet(R1(), value, isEnabled);
    }

    @Override
    public void onFingerprintToggled(boolean isEnabled) {
        viewModel.setFingerprint(R1(), isEnabled);
    }

    @Override
    public void onSavePasswordToggled(boolean isEnabled) {
        viewModel.setSavePassword(R1(), isEnabled);
    }

    @Override
    public void onFavoriteBetsChanged(List<String> odds) {
        viewModel.saveFavoriteBets(R1(), odds);
    }

    @Override
    public void onLanguageChanged(SettingsOption item) {
        final Activity activity = L1();
        // The language is applied only while the activity is not finishing.
        if (activity != null && !activity.isFinishing()) {
            viewModel.applyLanguage(item);
        }
        viewModel.refreshOptions(activity);
        FragmentNavigator.clearBackStack(g2());
        L1().recreate();
    }

    private void onBackClick(View view) {
        hideKeyboard();
        FragmentNavigator.navigateBack(g2());
    }

    private void observeViewModel() {
        viewModel = new j0_2(this).a(SettingsViewModel.class);
        bindViewModel(viewModel);
        viewModel.getOptionsLiveData().k(w2(), this::onOptionsChanged);
    }

    private void onOptionsChanged(List<ObservableItem> options) {
        // Each update builds a new adapter instead of changing the current one.
        if (!B2() || options == null) {
            return;
        }
        setupLinearList(binding.recyclerView, false, false);
        setAdapter(new SettingsAdapter(options, this, this));
    }

}
