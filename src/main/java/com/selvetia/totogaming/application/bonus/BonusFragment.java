/*
 * Shows a logged-in user's bonuses filtered by type and period, and cancels a bonus when its card
 * is tapped. onViewCreated loads the label and value arrays, wires the view model and the list,
 * and sends the first request. Each picker choice updates an index and requests again; that index
 * selects from both the label and the value array, so each pair must have equal length. A
 * successful cancel posts a result that triggers another request. Guests get a warning view and no
 * view model, which makes requests and cancels no-ops.
 */
package com.selvetia.totogaming.application.bonus;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.velderio.ChoiceDialog;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.GuestModeView;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.Bonus;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.BonusCancelPayload;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.BonusPayload;

import java.util.List;

import base.BaseListFragment;

import binding.BonusFragmentBinding;
import binding.ToolbarBinding;

import app.core.AppSession;

public final class BonusFragment extends BaseListFragment<BonusFragmentBinding>
        implements View.OnClickListener, BonusAdapter.OnBonusClickListener {

    private BonusViewModel viewModel;
    private BonusAdapter adapter;

    /**
     * Labels shown in the picker and the text field; typeValues holds the number sent in the
     * request for the same index.
     */
    private String[] typeLabels;
    private int[] typeValues;

    private String[] periodLabels;
    private int[] periodValues;

    /**
     * Both indices start at 0, the first entry of each array.
     */
    private int typeIndex;
    private int periodIndex;

    public static BonusFragment newInstance() {
        return new BonusFragment();
    }

    private void showTypePicker() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ChoiceDialog.show(
                    activity,
                    R.string.bonus_type_text,
                    typeIndex,
                    typeLabels,
                    this::onTypeSelected
            );
        }
    }

    private void showPeriodPicker() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ChoiceDialog.show(
                    activity,
                    R.string.period_of_time_text,
                    periodIndex,
                    periodLabels,
                    this::onPeriodSelected
            );
        }
    }

    /**
     * The stub inflates on the first call only, because getViewStub returns null after inflation,
     * so later calls just toggle the visibility of the inflated view.
     */
    private void toggleEmptyView(boolean show) {
        ViewStub viewStub = binding.emptyView.getViewStub();
        if (viewStub != null) {
            viewStub.inflate();
        }
        if (binding.emptyView.isInflated()) {
            binding.emptyView.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(BonusViewModel.class);
        super.observeViewModel(viewModel);
        // Both observers use the view's lifecycle, so updates stop when the view is destroyed.
        viewModel
                .getBonuses()
                .observe(getViewLifecycleOwner(), this::onBonusesChanged);
        viewModel
                .getCancelResult()
                .observe(getViewLifecycleOwner(), this::onCancelResult);
    }

    /**
     * The first list creates the adapter and later lists are diffed into it; isAdded skips results
     * that arrive after the fragment is detached.
     */
    private void showBonuses(List<Bonus> items) {
        if (isAdded()) {
            if (adapter == null) {
                setupAdapter(items);
            } else {
                adapter.submitBonuses(items);
            }
            // An empty result, for example after a filter leaves no bonuses, shows the empty view,
            // and a non-empty one hides it.
            toggleEmptyView(items.isEmpty());
        }
    }

    private void requestBonuses() {
        // viewModel is set only in the logged-in branch of onViewCreated; otherwise requests are
        // skipped.
        if (viewModel != null) {
            // Example: with periodIndex 1 and typeIndex 0, the payload takes the second period
            // value and the first type value from the resource arrays.
            viewModel.loadBonuses(new BonusPayload(periodValues[periodIndex], typeValues[typeIndex]));
        }
    }

    private void setupAdapter(List<Bonus> items) {
        this.adapter = new BonusAdapter(items, this);
        super.setAdapter(adapter);
    }

    private void onBackClicked(View view) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void onTypeSelected(DialogInterface dialog, int position) {
        // position indexes typeLabels in the dialog, so it also selects the matching entry of
        // typeValues in requestBonuses.
        binding.typeEditText.setText(this.typeLabels[position]);
        this.typeIndex = position;
        requestBonuses();
    }

    private void onPeriodSelected(DialogInterface dialog, int position) {
        binding.periodOfTimeEditText.setText(this.periodLabels[position]);
        this.periodIndex = position;
        requestBonuses();
    }

    private void onBonusesChanged(List<Bonus> bonuses) {
        if (bonuses != null) {
            showBonuses(bonuses);
        }
    }

    /**
     * The response content is ignored, and any successful cancel reloads the list with the current
     * filters.
     */
    private void onCancelResult(ResponseData responseData) {
        requestBonuses();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.binding = BonusFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            viewModel.removeObservers(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bonus_type:
            case R.id.bonus_type_edit_text:
                showTypePicker();
                break;
            case R.id.bonus_period_of_time:
            case R.id.bonus_period_of_time_edit_text:
                showPeriodPicker();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        UserData userData = AppSession.getInstance().getUserData();

        ToolbarBinding toolbarBinding = this.binding.toolbar;

        toolbarBinding.setUserData(userData);
        toolbarBinding.setBackVisible(true);
        toolbarBinding.titleText.setText(R.string.menu_item_bonuses);
        toolbarBinding.backButton.setOnClickListener(this::onBackClicked);

        if (AppSession.getInstance().isLoggedIn()) {
            Resources resources = getResources();

            periodLabels = resources.getStringArray(R.array.period_of_time);
            periodValues = resources.getIntArray(R.array.bonus_period_of_time_values);

            typeLabels = resources.getStringArray(R.array.bonus_types);
            typeValues = resources.getIntArray(R.array.bonus_types_values);

            setupViewModel();
            setupLinearList(binding.recyclerView, false, false);
            // Shows the labels for the current indices before the first request, so the fields
            // match the filter being sent.
            binding.typeEditText.setText(this.typeLabels[this.typeIndex]);
            binding.periodOfTimeEditText.setText(this.periodLabels[this.periodIndex]);
            requestBonuses();

            // Click listeners are attached only for logged-in users, so for a guest the filter
            // fields stay inert.
            binding.periodOfTimeLayout.setOnClickListener(this);
            binding.periodOfTimeEditText.setOnClickListener(this);
            binding.typeLayout.setOnClickListener(this);
            binding.typeEditText.setOnClickListener(this);
        } else {
            ViewStub viewStub = this.binding.guestModeStub.getViewStub();
            if (viewStub != null) {
                GuestModeView guestModeView = (GuestModeView) viewStub.inflate();
                guestModeView.setWarningText(R.string.label_warning_bonuses);
            }
        }
    }

    @Override
    public void onBonusSelected(int id) {
        if (viewModel != null) {
            viewModel.cancelBonus(new BonusCancelPayload(id));
        }
    }

}
