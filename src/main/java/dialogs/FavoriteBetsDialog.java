package dialogs;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;

import java.util.ArrayList;
import java.util.List;

import app.velderio.AmountFormatter;
import notification.NotificationHandler;
import lottery.LotteryNumber;

/**
 * Edits the three favourite bet amounts. The current amounts are handed over through
 * NotificationHandler; all three must be valid amounts to be saved.
 */
public final class FavoriteBetsDialog extends SettingsDialogFragment<ViewDataBinding> {

    private final EditText[] inputs = new EditText[3];

    public static FavoriteBetsDialog newInstance() {
        return new FavoriteBetsDialog();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout form = createForm(inflater.getContext(), R.string.title_settings_favorite_bets);
        List<?> items = NotificationHandler.getInstance().getItems();
        for (int i = 0; i < inputs.length; i++) {
            EditText input = new EditText(inflater.getContext());
            input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            if (items != null && i < items.size() && items.get(i) instanceof LotteryNumber) {
                input.setText(AmountFormatter.formatInput(((LotteryNumber) items.get(i)).getAmount()));
            }
            inputs[i] = input;
            form.addView(input);
        }
        Button save = new Button(inflater.getContext());
        save.setText(R.string.label_ok);
        save.setOnClickListener(v -> save());
        form.addView(save);
        return form;
    }

    private void save() {
        List<String> amounts = new ArrayList<>(inputs.length);
        for (EditText input : inputs) {
            String amount = input.getText() != null ? input.getText().toString().trim() : "";
            if (!AmountFormatter.isValidAmount(amount)) {
                input.setError(getString(R.string.text_not_valid_amount));
                return;
            }
            amounts.add(amount);
        }
        if (listener != null) {
            listener.onFavoriteBetsChanged(amounts);
        }
        close();
    }
}
