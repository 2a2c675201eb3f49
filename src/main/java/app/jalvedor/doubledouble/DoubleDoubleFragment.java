/*
 * Shows a dialog offering a doubled win. newInstance passes a win multiplier and a bet amount in
 * the arguments. onViewCreated turns them into formatted bet and win texts, sends them as a
 * tracking event, and only then starts observing a view model. Each state the view model emits is
 * rendered as an image, a title and a description built from that state's format string, the two
 * amount texts and the session currency. The amount texts must be set before observeViewModel
 * runs, because renderState reads them.
 */
package app.jalvedor.doubledouble;

import android.annotation.SuppressLint;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import app.binding.ConfirmBindingBase;
import app.core.AppSession;
import base.BaseDialogFragment;
import tracking.AppDataReset;
import reset.AppDataResetBuilder;
import app.velderio.AmountFormatter;
import app.velderio.DeviceUtils;

import com.bumptech.glide.Glide;
import com.selvetia.totogaming.application.jalvedor.doubledooble.DoubeDoubleViewModel;

/**
 * Dialog whose content height is fixed in onCreateView and whose texts are filled only when the
 * view model delivers a state.
 */
public final class DoubleDoubleFragment extends BaseDialogFragment<ConfirmBindingBase> {

    /**
     * Both texts stay empty until onViewCreated reads the arguments, so a render before that formats empty
     * amounts.
     */
    private String betAmountText = "";

    private String winAmountText = "";

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Runs for each emitted state. The format string gets four arguments in this order: bet text,
     * currency, win text, currency. A format with more than four placeholders throws, and extra
     * arguments are ignored.
     */
    private void renderState(DoubleDoubleState state) {
        Glide.with(binding.getRoot().getContext())
                .load(state.getImageUrl())
                .into(binding.imageView);
        binding.titleTextView.setText(state.getTitle());

        // Read on every render, so the description uses whatever currency the session holds at
        // that moment.
        final String currencyShortName = AppSession.getCurrencyShortName();
        binding.descriptionTextView.setText(String.format(state.getTextFormat(), betAmountText, currencyShortName, winAmountText, currencyShortName));
    }

    /**
     * The keys written here must match the ones onViewCreated reads back.
     */
    public static DoubleDoubleFragment newInstance(int winMultipliedFactor, double betAmount) {
        // Capacity two matches the two entries written below.
        final Bundle bundle = new Bundle(2);
        bundle.putInt("winMultipliedFactor", winMultipliedFactor);
        bundle.putDouble("betAmount", betAmount);
        final DoubleDoubleFragment fragment = new DoubleDoubleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("CheckResult")
    private void observeViewModel() {
        // The provider scopes the view model to this fragment, so the same instance survives
        // configuration changes while the fragment does.
        final DoubeDoubleViewModel viewModel = new ViewModelProvider(this).get(DoubeDoubleViewModel.class);
        super.observe(viewModel);

        // Loading starts before the observer is attached; the observer is tied to the view
        // lifecycle, so states stop rendering once the view is destroyed.
        viewModel.loadDoubleDouble();
        viewModel.getResults().observe(getViewLifecycleOwner(), this::renderState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ConfirmBindingBase.inflate(inflater, container, false);
        // Content height is 90% of the screen height, truncated to int; a 2000-pixel tall screen
        // gives 1800.
        binding.contentLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DeviceUtils.getScreenSize(requireContext()).y * 0.9)));
        return binding.getRoot();
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.closeView.setOnClickListener(this::onCloseClick);
        DoubleDoubleFragment fragment = this;
        BaseBundle arguments = fragment.getArguments();
        // With no arguments both texts stay empty and no event is sent, but the view model is
        // still observed.
        if (arguments != null) {
            // Missing keys read back as 0 and 0.0, which gives zero amounts.
            int winMultFactor = arguments.getInt("winMultipliedFactor");
            double betAmount = arguments.getDouble("betAmount");
            betAmountText = AmountFormatter.format(betAmount);
            // The win amount is the factor times the bet, with the int widened to double. Factor 2
            // and bet 15.5 give 31.0 before formatting.
            winAmountText = AmountFormatter.format(winMultFactor * betAmount);
            // The tracking event is sent only while the fragment is attached to an activity.
            if (fragment.getActivity() != null) {
                AppDataReset.send(AppDataResetBuilder.create()
                        .withBetAmount(betAmount)
                        .withWinFactor(winMultFactor)
                        .build());
            }
        }

        // Runs after the amount texts are set, so even the first render shows them.
        observeViewModel();
    }

}
