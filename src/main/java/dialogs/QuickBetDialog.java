/*
 * Form for the quick bet setting. The factory keeps the settings passed in, and onCreateView fills
 * the switch and amount field from them. save validates the amount, passes it with the switch
 * state to the listener, then closes the form.
 */
package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selvetia.iqpari.R;

import app.binding.QuickBetBinding;
import app.velderio.AmountFormatter;
import quickbet.QuickBetSettings;

/**
 * Quick bet setting: on/off and the stake amount placed with one tap.
 */
public final class QuickBetDialog extends SettingsDialogFragment<QuickBetBinding> {

    /**
     * Held only as a field, not in arguments, so a recreated instance has null here and shows the
     * layout defaults.
     */
    @Nullable
    private QuickBetSettings settings;

    public static QuickBetDialog newInstance(QuickBetSettings settings) {
        QuickBetDialog dialog = new QuickBetDialog();
        dialog.settings = settings;
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_quick_bet, container, false);
        binding.saveButton.setOnClickListener(v -> save());
        if (settings != null) {
            binding.quickBetSwitch.setChecked(settings.isEnabled());
            binding.quickBetAmountEditText.setText(settings.getAmount());
        }
        return binding.getRoot();
    }

    private void save() {
        // Text is trimmed, and a null Editable becomes an empty string, which then goes through
        // the same validity check.
        String amount = binding.quickBetAmountEditText.getText() != null ? binding.quickBetAmountEditText.getText().toString().trim() : "";
        if (!AmountFormatter.isValidAmount(amount)) {
            binding.quickBetAmountEditText.setError(getString(R.string.text_not_valid_amount));
            return;
        }
        if (listener != null) {
            listener.onQuickBetChanged(amount, binding.quickBetSwitch.isChecked());
        }
        // Reached only with a valid amount; an invalid one keeps the form open with the error
        // shown.
        close();
    }
}
