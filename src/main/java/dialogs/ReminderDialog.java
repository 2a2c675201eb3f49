/*
 * Option list picker for the default calendar reminder: the factory hands the options to the base
 * list, and a picked option goes straight to the listener.
 */
package dialogs;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.settings.model.SettingsOption;

import java.util.ArrayList;

/**
 * Default calendar reminder picker.
 */
public final class ReminderDialog extends OptionListDialog {

    public static ReminderDialog newInstance(ArrayList<SettingsOption> options) {
        ReminderDialog dialog = new ReminderDialog();
        dialog.setOptions(options);
        return dialog;
    }

    @Override
    protected int getTitleRes() {
        return R.string.title_settings_default_reminder;
    }

    @Override
    protected void onOptionPicked(SettingsOption option) {
        listener.onOptionSelected(option);
    }
}
