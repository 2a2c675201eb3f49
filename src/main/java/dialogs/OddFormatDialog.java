/*
 * Shows the given options under the odd format title and hands the picked one to the listener's
 * onOptionChanged.
 */
package dialogs;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.settings.model.SettingsOption;

import java.util.ArrayList;

/**
 * Odd format picker (decimal, fractional, ...).
 */
public final class OddFormatDialog extends OptionListDialog {

    public static OddFormatDialog newInstance(ArrayList<SettingsOption> options) {
        OddFormatDialog dialog = new OddFormatDialog();
        dialog.setOptions(options);
        return dialog;
    }

    @Override
    protected int getTitleRes() {
        return R.string.title_settings_odd_format;
    }

    @Override
    protected void onOptionPicked(SettingsOption option) {
        // OptionListDialog calls this only when a listener is set, so listener is not null here.
        listener.onOptionChanged(option);
    }
}
