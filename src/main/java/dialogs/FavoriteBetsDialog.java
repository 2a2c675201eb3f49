/*
 * Fills three amount fields from the items held by NotificationHandler. On save, each trimmed
 * field is checked with AmountFormatter; if all three pass, the strings go to the listener and the
 * dialog closes. The first invalid field gets an error and stops the save, leaving the dialog
 * open.
 */
package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selvetia.iqpari.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.FragmentSettingsFavoriteBetsBinding;
import app.velderio.AmountFormatter;
import notification.NotificationHandler;
import lottery.LotteryNumber;

/**
 * Edits the three favourite bet amounts. The current amounts are handed over through
 * NotificationHandler; all three must be valid amounts to be saved.
 */
public final class FavoriteBetsDialog extends SettingsDialogFragment<FragmentSettingsFavoriteBetsBinding> {

    public static FavoriteBetsDialog newInstance() {
        return new FavoriteBetsDialog();
    }

    /**
     * The order is fixed, and both filling and saving use it. So item i fills field i, and the
     * i-th reported amount comes from field i.
     */
    private EditText[] inputs() {
        return new EditText[]{binding.firstAmountEditText, binding.secondAmountEditText, binding.thirdAmountEditText};
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_favorite_bets, container, false);
        List<?> items = NotificationHandler.getInstance().getItems();
        EditText[] inputs = inputs();
        for (int i = 0; i < inputs.length; i++) {
            // Missing items, items past the third and items that are not a LotteryNumber are
            // skipped, leaving that field empty.
            if (items != null && i < items.size() && items.get(i) instanceof LotteryNumber) {
                inputs[i].setText(AmountFormatter.formatInput(((LotteryNumber) items.get(i)).getAmount()));
            }
        }
        binding.saveButton.setOnClickListener(v -> save());
        return binding.getRoot();
    }

    private void save() {
        EditText[] inputs = inputs();
        List<String> amounts = new ArrayList<>(inputs.length);
        for (EditText input : inputs) {
            // Null text counts as an empty string, which is then checked like any other input.
            String amount = input.getText() != null ? input.getText().toString().trim() : "";
            if (!AmountFormatter.isValidAmount(amount)) {
                input.setError(getString(R.string.text_not_valid_amount));
                // Stops at the first invalid field. Later fields are not checked and nothing is
                // reported.
                return;
            }
            amounts.add(amount);
        }
        // Without a listener the amounts are discarded, but the dialog still closes.
        if (listener != null) {
            listener.onFavoriteBetsChanged(amounts);
        }
        close();
    }
}
