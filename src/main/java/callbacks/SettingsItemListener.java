package callbacks;

import java.util.List;

import app.data.ObservableItem;

import com.selvetia.totogaming.application.settings.model.SettingsOption;

/** A settings row was tapped, and the results of the settings dialogs it opens. */
public interface SettingsItemListener {

    void openSettingDialog(ObservableItem settingsOption);

    void onOptionChanged(SettingsOption item);

    void onOptionSelected(SettingsOption item);

    void onQuickBetChanged(String value, boolean isEnabled);

    void onFavoriteBetsChanged(List<String> odds);

    void onLanguageChanged(SettingsOption item);
}
