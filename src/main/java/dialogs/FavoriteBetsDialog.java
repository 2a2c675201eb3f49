package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvetia.iqpari.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.FragmentSettingsFavoriteBetsBinding;
import app.velderio.AmountFormatter;
import handlers.NotificationHandler;
import lottery.LotteryNumber;

/**
 * Edits the three favourite bet amounts. The current amounts are handed over through
 * NotificationHandler; all three must be valid amounts to be saved.
 */
public final class FavoriteBetsDialog extends SettingsDialogFragment<FragmentSettingsFavoriteBetsBinding> {

    public static FavoriteBetsDialog newInstance() {
        return new FavoriteBetsDialog();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSettingsFavoriteBetsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setTitle(getString(R.string.title_settings_favorite_bets));
        binding.toolbar.navigationIcon.setOnClickListener(v -> close());
        List<?> items = NotificationHandler.getInstance().getItems();
        EditText[] inputs = inputs();
        for (int i = 0; items != null && i < items.size() && i < inputs.length; i++) {
            Object item = items.get(i);
            if (item instanceof LotteryNumber) {
                inputs[i].setText(AmountFormatter.formatInput(((LotteryNumber) item).getAmount()));
            }
        }
        binding.saveButton.setOnClickListener(v -> save());
    }

    private EditText[] inputs() {
        return new EditText[]{binding.firstBetInput, binding.secondBetInput, binding.thirdBetInput};
    }

    private void save() {
        List<String> amounts = new ArrayList<>(3);
        for (EditText input : inputs()) {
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
