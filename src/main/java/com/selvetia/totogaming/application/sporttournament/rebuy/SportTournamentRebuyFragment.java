/*
 * Lets a logged-in user buy more coins in a sport tournament. onViewCreated sets up the toolbar
 * and reads the tournament id from the arguments. For a logged-in user with user data, it shows
 * the rebuy button and wires the view model: loading the rebuy info, keeping the min and max check
 * boxes and the amount field in step with the limit type, previewing the converted amount while
 * typing, and closing the screen once the rebuy succeeds. Guests see an inflated guest-mode
 * warning instead.
 */
package com.selvetia.totogaming.application.sporttournament.rebuy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

import com.selvetia.iqpari.R;

import app.velderio.AmountFormatter;
import app.velderio.ErrorResult;
import app.binding.BaseTournamentRebuyBinding;
import app.binding.SportToolbarBinding;
import app.core.AppSession;
import app.core.MessageDisplay;
import base.BaseFragment;
import com.selvetia.totogaming.base.view.widgets.GuestModeView;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentRebuyInfo;

import tracking.AppDataReset;

import com.jakewharton.rxbinding.widget.RxTextView;
public class SportTournamentRebuyFragment extends BaseFragment<BaseTournamentRebuyBinding> {

    private SportTournamentRebuyViewModel viewModel;
    /**
     * convertRate, minAmount and maxAmount are copied from the latest rebuy info; they stay 0
     * until it arrives, so the preview shows 0 for any typed amount until then.
     */
    private double convertRate = 0;
    private double minAmount = 0;
    private double maxAmount = 0;
    /**
     * Read from the "tournament_id" argument in onViewCreated, before setupObservers uses it to
     * load the rebuy info.
     */
    private int tournamentId;

    private void onBackClick(View v) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Empty input and text that is not a number are ignored. The amount is sent as typed, without
     * convertRate.
     */
    private void onSubmitClick(View v) {
        if (viewModel != null && binding.amountEditText.getText() != null
                && !binding.amountEditText.getText().toString().isEmpty()
                && AmountFormatter.isNumber(binding.amountEditText.getText().toString())) {
            viewModel.submitRebuy(Double.parseDouble(binding.amountEditText.getText().toString()));
        }
    }

    /**
     * MAX checks the max box and fills in the info's max coins; any other value checks the min box
     * and fills in the min coins. The amount is left as is while the info has not loaded. Setting
     * the text also fires updateAmountPreview through the text-change stream.
     */
    private void applyLimitSelection(SportTournamentRebuyViewModel.RebuyLimitType rebuyLimitType) {
        if (rebuyLimitType == SportTournamentRebuyViewModel.RebuyLimitType.MAX) {
            binding.maxOption.checkBox.setChecked(true);
            binding.minOption.checkBox.setChecked(false);
            if (viewModel.getRebuyInfo().getValue() != null) {
                binding.amountEditText.setText(String.valueOf(viewModel.getRebuyInfo().getValue().getMaxCoins()));
            }
        } else {
            if (viewModel.getRebuyInfo().getValue() != null) {
                binding.amountEditText.setText(String.valueOf(viewModel.getRebuyInfo().getValue().getMinCoins()));
            }
            binding.maxOption.checkBox.setChecked(false);
            binding.minOption.checkBox.setChecked(true);
        }
    }

    private void onRebuyDone(Boolean success) {
        // The initial false value, like any later false, does nothing.
        if (success) {
            showSuccessAndClose();
        }
    }

    private void onMaxChecked(CompoundButton compoundButton, boolean isChecked) {
        // Only checking a box changes the limit type; unchecking is ignored, and
        // applyLimitSelection then unchecks the other box.
        if (isChecked) {
            compoundButton.setChecked(true);
            viewModel.getLimitType()
                    .setValue(
                            SportTournamentRebuyViewModel.RebuyLimitType.MAX
                    );
        }
    }

    private void onMinChecked(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            viewModel.getLimitType()
                    .setValue(
                            SportTournamentRebuyViewModel.RebuyLimitType.MIN
                    );
        }
    }

    private void applyRebuyInfo(SportTournamentRebuyInfo rebuyInfo) {
        // convertRate and both limits are refreshed together with the layout's rebuyInfo variable.
        convertRate = rebuyInfo.getConvertRate();
        this.binding.setRebuyInfo(rebuyInfo);
        minAmount = rebuyInfo.getMinCoinsAmount();
        maxAmount = rebuyInfo.getMaxCoinsAmount();
    }

    /**
     * Shows the typed amount multiplied by convertRate; for example, 200 typed with a rate of 0.5
     * shows 100. Empty text shows 0, and unparsable text leaves the preview and error as they
     * were. The range check runs on the converted value, while the error message quotes minAmount
     * and maxAmount.
     */
    private void updateAmountPreview(CharSequence charSequence) {
        if (viewModel != null) {
            if (charSequence.toString().isEmpty()) {
                binding.convertedAmountText.setText("0");
            } else {
                double value;
                try {
                    value = Double.parseDouble(charSequence.toString()) * convertRate;
                } catch (NumberFormatException e) {
                    return;
                }
                binding.convertedAmountText.setText(AmountFormatter.formatValue(value));
                if (viewModel.isAmountOutOfRange(value)) {
                    binding.amountEditText
                            .setError(
                                    String.format(getString(R.string.text_valid_amount_string), minAmount, maxAmount)
                            );
                } else {
                    binding.amountEditText.setError(null);
                }
            }
        }
    }

    /**
     * The id is stored under "tournament_id", the key onViewCreated reads.
     */
    public static SportTournamentRebuyFragment newInstance(int tournamentId) {
        Bundle args = new Bundle(1);
        args.putInt("tournament_id", tournamentId);
        SportTournamentRebuyFragment fragment = new SportTournamentRebuyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showSuccessAndClose() {
        // Shows the accepted message, hides the keyboard, then leaves the screen through the
        // activity's back handling.
        MessageDisplay.show2(requireActivity(), ErrorResult
                .newBuilder()
                .setTitle(R.string.rebuy)
                .setLevel(R.string.rebuy_accepted)
                .setCode(4)
                .build());
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    private void setupObservers() {
        // Scoped to this fragment, so the same view model instance is reused if the view is
        // created again.
        viewModel = new ViewModelProvider(this)
                .get(SportTournamentRebuyViewModel.class);

        // The load starts before the observers attach; LiveData hands its latest value to an
        // observer when it becomes active, so an early response still reaches applyRebuyInfo.
        viewModel.loadRebuyInfo(tournamentId);
        // getLimitType starts at MIN, so the first delivery checks the min box.
        viewModel.getLimitType()
                .observe(getViewLifecycleOwner(), this::applyLimitSelection);

        viewModel.getRebuyDone()
                .observe(getViewLifecycleOwner(), this::onRebuyDone);

        binding.maxOption.checkBox.setOnCheckedChangeListener(this::onMaxChecked);
        binding.minOption.checkBox.setOnCheckedChangeListener(this::onMinChecked);
        viewModel.getRebuyInfo().observe(getViewLifecycleOwner(), this::applyRebuyInfo);
        RxTextView
                .textChanges(binding.amountEditText)
                .subscribe(this::updateAmountPreview);
        super.observeViewModel(viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = BaseTournamentRebuyBinding.inflate(inflater, container, false);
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
    protected boolean useChildFragments() {
        return true;
    }

    @Override
    protected void setLoading(boolean isLoading) {
        binding.progressView.setLoading(isLoading);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SportToolbarBinding toolbar = binding.toolbar;
        AppDataReset.reset();
        toolbar.setShowBackButton(true);
        toolbar.toolbarTitle.setText(R.string.rebuy);
        toolbar.backButton.setOnClickListener(this::onBackClick);

        if (getArguments() != null) {
            this.tournamentId = getArguments().getInt("tournament_id");
        }

        // A logged-in user without user data gets the click listener but no view model, so
        // onSubmitClick does nothing and the button is not made visible.
        if (AppSession.getInstance().isLoggedIn()) {
            UserData userData = AppSession.getInstance().getUserData();
            if (userData != null) {
                String currency = userData.getCurrencyShortName();
                binding.toolbar.setUserData(userData);
                binding.rebuyButton.setVisibility(View.VISIBLE);
                binding.currencyText.setText(currency);
                binding.setUserData(userData);
                setupObservers();
            }
            binding.rebuyButton.setOnClickListener(this::onSubmitClick);
        } else {
            ViewStub viewStub = binding.guestModeViewStub.getViewStub();
            // The stub is inflated only while it is still present.
            if (viewStub != null) {

                GuestModeView guestModeView = ((GuestModeView) viewStub.inflate());
                guestModeView.setWarningText(com.selvetia.iqpari.R.string.label_warning_sport_tournament);
            }
        }
    }
}
