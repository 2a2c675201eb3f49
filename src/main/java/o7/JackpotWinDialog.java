/*
 * Builds its arguments in newInstance and reads them back in onCreateDialog to fill an alert
 * dialog. The jackpot name becomes the title, and the formatted amount with the session's currency
 * becomes the message. Keeping the values in arguments lets them survive the fragment being
 * recreated.
 */
package o7;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.selvetia.iqpari.R;

import app.core.AppSession;
import app.velderio.AmountFormatter;

/**
 * Congratulates the client on a jackpot win: the jackpot's name and the amount won.
 */
public final class JackpotWinDialog extends AppCompatDialogFragment {

    private static final String JACKPOT_KEY = "jackpot";
    private static final String AMOUNT_KEY = "amount";

    public static JackpotWinDialog newInstance(String jackpot, double amount) {
        // The capacity of 2 matches the two values stored below.
        Bundle args = new Bundle(2);
        args.putString(JACKPOT_KEY, jackpot);
        args.putDouble(AMOUNT_KEY, amount);
        JackpotWinDialog dialog = new JackpotWinDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Throws IllegalStateException if the dialog was created without newInstance, because then
        // it has no arguments.
        Bundle args = requireArguments();
        // The formatted amount is followed by a space and the short currency name from AppSession.
        String amount = AmountFormatter.format(args.getDouble(AMOUNT_KEY)) + " " + AppSession.getCurrencyShortName();
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString(JACKPOT_KEY))
                .setMessage(amount)
                .setPositiveButton(R.string.label_ok, (dialog, which) -> dialog.dismiss())
                .create();
    }
}
