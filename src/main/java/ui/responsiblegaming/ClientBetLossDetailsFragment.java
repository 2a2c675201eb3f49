/*
 * Shows the same calendar-month and total bet and win amounts as ClientBetLossDelayDialog, as a
 * full screen with a toolbar. newInstance stores the response under "dataKey", and onViewCreated
 * reads it back, titles both sections and fills their amounts when present. The toolbar's
 * navigation button triggers the activity's back press.
 */
package ui.responsiblegaming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import app.binding.ResponsibleGamingDataBinding;
import app.binding.ResponsibleGamingDetailsBinding;
import app.core.AppSession;

import base.BaseFragment;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.responsiblegaming.ClientBetLossResponse;

import java.util.Locale;

public final class ClientBetLossDetailsFragment extends BaseFragment<ResponsibleGamingDetailsBinding> {

    /**
     * Formats with Locale.US and the session currency short name, the same way as the delay
     * dialog.
     */
    private String formatAmount(@StringRes int stringRes, double amount) {
        String currency = AppSession.getCurrencyShortName();
        return String.format(Locale.US, getString(stringRes), amount, currency);
    }

    private void goBack(View view) {
        // The view argument is unused. It is there only so the method fits as a click listener
        // reference.
        requireActivity().onBackPressed();
    }

    /**
     * The response is the only argument. The layout is filled from it in onViewCreated.
     */
    public static ClientBetLossDetailsFragment newInstance(ClientBetLossResponse response) {
        final ClientBetLossDetailsFragment fragment =
                new ClientBetLossDetailsFragment();
        final Bundle bundle = new Bundle(1);
        bundle.putParcelable("dataKey", response);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ResponsibleGamingDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final ResponsibleGamingDataBinding clientBetLossCalendarBinding =
                binding.content.calendarData;
        clientBetLossCalendarBinding.setTitle(getString(R.string.calendar_month));

        final ResponsibleGamingDataBinding clientBetLossTotalBinding =
                binding.content.totalData;
        clientBetLossTotalBinding.setTitle(getString(R.string.total));

        // A null response leaves the amounts empty, but the titles and toolbar still work.
        final ClientBetLossResponse data = requireArguments().getParcelable("dataKey");
        // The back press goes through the activity, so its own back handling decides what closes.
        binding.toolbar.setNavigationOnClickListener(this::goBack);

        if (data != null) {
            clientBetLossCalendarBinding.setBetAmount(formatAmount(R.string.currency_float, data.getCalendarBetAmount()));
            clientBetLossCalendarBinding.setWinAmount(formatAmount(R.string.currency_float, data.getCalendarWinAmount()));

            clientBetLossTotalBinding.setBetAmount(formatAmount(R.string.currency_float, data.getTotalBetAmount()));
            clientBetLossTotalBinding.setWinAmount(formatAmount(R.string.currency_float, data.getTotalWinAmount()));
        }
    }
}
