package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvetia.iqpari.R;

import app.binding.QuickBetBinding;
import app.velderio.AmountFormatter;
import quickbet.QuickBetSettings;

/**
 * Quick bet setting: on/off and the stake amount placed with one tap.
 */
public final class QuickBetDialog extends SettingsDialogFragment<QuickBetBinding> {

    @Nullable
    private QuickBetSettings settings;

    public static QuickBetDialog newInstance(QuickBetSettings settings) {
        QuickBetDialog dialog = new QuickBetDialog();
        dialog.settings = settings;
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = QuickBetBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setTitle(getString(R.string.title_settings_quick_bet));
        binding.toolbar.navigationIcon.setOnClickListener(v -> close());
        if (settings != null) {
            binding.quickBetSwitch.setChecked(settings.isEnabled());
            binding.amountInput.setText(settings.getAmount());
        }
        binding.saveButton.setOnClickListener(v -> save());
    }

    private void save() {
        String amount = binding.amountInput.getText() != null ? binding.amountInput.getText().toString().trim() : "";
        if (!AmountFormatter.isValidAmount(amount)) {
            binding.amountInput.setError(getString(R.string.text_not_valid_amount));
            return;
        }
        if (listener != null) {
            listener.onQuickBetChanged(amount, binding.quickBetSwitch.isChecked());
        }
        close();
    }
}
