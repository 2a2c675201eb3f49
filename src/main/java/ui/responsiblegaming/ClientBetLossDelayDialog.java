/*
 * Shows a bet and win summary in a dialog built through show, which stores the response and delay
 * in arguments under "dataKey" and "delayKey". onViewCreated titles both sections and fills their
 * amounts. When the delay is positive, it also makes the dialog non-cancelable, starts a filling
 * progress bar and posts a timed dismiss on a Handler. onDestroyView removes that pending dismiss.
 */
package ui.responsiblegaming;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;

import app.binding.ResponsibleGamingBindingBase;
import app.binding.ResponsibleGamingDataBinding;
import app.core.AppSession;

import base.BaseDialogFragment;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.responsiblegaming.ClientBetLossResponse;

import java.util.Locale;

/**
 * Shows the calendar-month and total bet and win amounts from a ClientBetLossResponse. A positive
 * delay adds a progress bar that fills over that many seconds, with dismiss run once when the time is
 * up.
 */
public final class ClientBetLossDelayDialog extends BaseDialogFragment<ResponsibleGamingBindingBase> {

    /**
     * A single Runnable instance is kept so removeCallbacks can match the one that was posted.
     * dismissAllowingStateLoss lets the timer close the dialog even after state is saved.
     */
    private final Runnable dismissRunnable = this::dismissAllowingStateLoss;
    /**
     * Stays null when the delay is zero or negative.
     */
    private Handler dismissHandler;

    @NonNull
    private String formatAmount(@StringRes int stringRes, double amount) {
        String currency = AppSession.getCurrencyShortName();
        return String.format(Locale.US, getString(stringRes), amount, currency);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ResponsibleGamingBindingBase.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final ResponsibleGamingDataBinding clientBetLossCalendarBinding =
                binding.calendarData;
        clientBetLossCalendarBinding.setTitle(getString(R.string.calendar_month));

        final ResponsibleGamingDataBinding clientBetLossTotalBinding =
                binding.totalData;
        clientBetLossTotalBinding.setTitle(getString(R.string.total));

        // A missing response leaves only the titles filled.
        final ClientBetLossResponse data = requireArguments().getParcelable("dataKey");
        // Defaults to 0, meaning no timer, no progress bar and a cancelable dialog.
        final int delay = requireArguments().getInt("delayKey", 0);

        // For example, delay 5 makes back and outside touches do nothing, and only the timer
        // closes the dialog after 5000 ms.
        setCancelable(delay <= 0);

        if (delay > 0) {
            startProgressAnimation(delay);

            // Uses the current thread's looper when it has one, otherwise the main looper.
            Looper mainLooper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
            dismissHandler = new Handler(mainLooper);
            // The 1000L makes the product long, so a large delay in seconds cannot overflow int.
            // For example, 5 becomes 5000 ms.
            dismissHandler.postDelayed(dismissRunnable, delay * 1000L);
        }

        if (data != null) {
            clientBetLossCalendarBinding.setBetAmount(formatAmount(R.string.currency_float, data.getCalendarBetAmount()));
            clientBetLossCalendarBinding.setWinAmount(formatAmount(R.string.currency_float, data.getCalendarWinAmount()));

            clientBetLossTotalBinding.setBetAmount(formatAmount(R.string.currency_float, data.getTotalBetAmount()));
            clientBetLossTotalBinding.setWinAmount(formatAmount(R.string.currency_float, data.getTotalWinAmount()));
        }
    }

    @Override
    public void onDestroyView() {
        // Removing the pending dismiss keeps the timer from firing after the view is gone.
        if (dismissHandler != null) {
            dismissHandler.removeCallbacks(dismissRunnable);
        }
        super.onDestroyView();
    }

    @SuppressLint("ObjectAnimatorBinding")
    private void startProgressAnimation(int duration) {
        // The bar itself is kept: the timer may close the dialog, and drop its binding, before the
        // animation ends.
        final View progressBar = binding.progressBar;
        progressBar.setVisibility(View.VISIBLE);

        // Animates the "progress" property from 0 to 100 through a setter looked up by name at
        // runtime. The lint suppression is needed because the bar is typed as View.
        ObjectAnimator progressAnimator =
                ObjectAnimator.ofInt(progressBar, "progress", 0, 100);

        progressAnimator.start();
        // Uses the same milliseconds as the dismiss timer, so the bar fills as the dialog times
        // out.
        progressAnimator.setDuration(duration * 1000L);
        progressAnimator.setInterpolator(new LinearInterpolator());

        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The bar is hidden when the fill completes.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Private, so callers go through show.
     */
    private static ClientBetLossDelayDialog newInstance(ClientBetLossResponse data, int delay) {
        final ClientBetLossDelayDialog fragment =
                new ClientBetLossDelayDialog();
        // Capacity 2 matches the two entries put below.
        final Bundle bundle = new Bundle(2);
        bundle.putParcelable("dataKey", data);
        bundle.putInt("delayKey", delay);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static void show(ClientBetLossResponse data, int delay, @NonNull FragmentManager manager) {
        // Tagged with the fully qualified class name.
        newInstance(data, delay).show(manager, ClientBetLossDelayDialog.class.getName());
    }
}
