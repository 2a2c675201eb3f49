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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;

import app.velderio.AmountFormatter;
import quickbet.QuickBetSettings;

/**
 * Quick bet setting: on/off and the stake amount placed with one tap.
 */
public final class QuickBetDialog extends SettingsDialogFragment<ViewDataBinding> {

    @Nullable
    private QuickBetSettings settings;
    private SwitchCompat quickBetSwitch;
    private EditText amountInput;

    public static QuickBetDialog newInstance(QuickBetSettings settings) {
        QuickBetDialog dialog = new QuickBetDialog();
        dialog.settings = settings;
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout form = createForm(inflater.getContext(), R.string.title_settings_quick_bet);
        quickBetSwitch = new SwitchCompat(inflater.getContext());
        quickBetSwitch.setText(R.string.title_settings_quick_bet);
        form.addView(quickBetSwitch);
        amountInput = new EditText(inflater.getContext());
        amountInput.setHint(R.string.text_amount);
        amountInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        form.addView(amountInput);
        Button save = new Button(inflater.getContext());
        save.setText(R.string.label_ok);
        save.setOnClickListener(v -> save());
        form.addView(save);
        if (settings != null) {
            quickBetSwitch.setChecked(settings.isEnabled());
            amountInput.setText(settings.getAmount());
        }
        return form;
    }

    private void save() {
        String amount = amountInput.getText() != null ? amountInput.getText().toString().trim() : "";
        if (!AmountFormatter.isValidAmount(amount)) {
            amountInput.setError(getString(R.string.text_not_valid_amount));
            return;
        }
        if (listener != null) {
            listener.onQuickBetChanged(amount, quickBetSwitch.isChecked());
        }
        close();
    }
}
