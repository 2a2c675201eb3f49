/*
 * Shows the given options under the language title and hands the picked one to the listener's
 * onLanguageChanged.
 */
package dialogs;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.settings.model.SettingsOption;

import java.util.ArrayList;

/**
 * Language picker; the chosen language is applied by the settings screen.
 */
public final class LanguageDialog extends OptionListDialog {

    public static LanguageDialog newInstance(ArrayList<SettingsOption> options) {
        LanguageDialog dialog = new LanguageDialog();
        dialog.setOptions(options);
        return dialog;
    }

    @Override
    protected int getTitleRes() {
        return R.string.title_settings_language;
    }

    @Override
    protected void onOptionPicked(SettingsOption option) {
        // OptionListDialog calls this only when a listener is set, so listener is not null here.
        listener.onLanguageChanged(option);
    }
}
