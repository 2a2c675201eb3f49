/*
 * Builds the list of settings rows and saves changes made to them. loadOptions reads current
 * values from AppPreferences, AppSession, NumberStatistics and ReminderOptions. It wraps each
 * setting in an ObservableItem whose code tells the adapter and fragment what kind of row it is,
 * then posts the list to optionsLiveData. Every setter stores its value and then reloads the whole
 * list, so observers get a rebuilt list after each change. The quick bet and save password rows
 * are left out in limited mode, and the fingerprint row appears only when the device supports
 * fingerprints.
 */
package com.selvetia.totogaming.application.settings;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import app.core.AppPreferences;
import app.core.AppSession;
import app.core.NumberStatistics;
import app.core.SportTreeCache;
import app.data.ObservableItem;
import app.velderio.AmountFormatter;
import app.velderio.DeviceUtils;
import utils.OddFormats;
import app.velderio.UserStateChecks;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.settings.model.SettingsOption;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;
import com.selvetia.totogaming.model.rest.data.response.config.LanguagesItem;

import java.util.ArrayList;
import java.util.List;

import collection.IndexedMap;

import lottery.LotteryNumber;

import quickbet.QuickBetSettings;

import reminders.ReminderOptions;

public final class SettingsViewModel extends BaseViewModel {

    private static final String COMMA_SEPARATOR = ", ";

    /**
     * Created lazily by getOptionsLiveData; read it through that getter, since the field may still
     * be null.
     */
    private MutableLiveData<List<ObservableItem>> optionsLiveData;

    public SettingsViewModel(@NonNull Application app) {
        super(app);
    }

    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        // Going through the getter creates the LiveData if needed, so this call never works on a
        // null field.
        getOptionsLiveData().removeObservers(owner);
    }

    void refreshOptions(Context context) {
        loadOptions(context);
    }

    @NonNull
    MutableLiveData<List<ObservableItem>> getOptionsLiveData() {
        if (optionsLiveData == null) {
            optionsLiveData = new MutableLiveData<>();
        }
        return optionsLiveData;
    }


    void selectReminder(Context context, SettingsOption item) {
        // A null context skips both the save and the refresh.
        if (context != null) {
            AppPreferences.setCalendarReminder(item.getId());
            refreshOptions(context);
        }
    }

    void saveFavoriteBets(Context context, List<String> odds) {
        // With fewer than three entries nothing is saved, and any entry past the third is ignored.
        // The size check comes before the context check. A non-numeric entry falls back to the
        // stored prediction at the same index: ["2.5", "x", "1.8"] keeps the current second value.
        // That fallback needs the predictions list to hold the index.
        if (odds.size() < 3) {
            return;
        }

        if (context == null) {
            return;
        }
        List<LotteryNumber> selectedItems = new ArrayList<>(3);
        List<LotteryNumber> numbers = NumberStatistics.getPredictions();

        String firstOdd = odds.get(0);
        double value = AmountFormatter.isNumeric(firstOdd) ? Double.parseDouble(firstOdd) : numbers.get(0).getValue();
        selectedItems.add(new LotteryNumber(value));

        String secondOdd = odds.get(1);
        value = AmountFormatter.isNumeric(secondOdd) ? Double.parseDouble(secondOdd) : numbers.get(1).getValue();
        selectedItems.add(new LotteryNumber(value));

        String thirdOdd = odds.get(2);
        value = AmountFormatter.isNumeric(thirdOdd) ? Double.parseDouble(thirdOdd) : numbers.get(2).getValue();
        selectedItems.add(new LotteryNumber(value));

        NumberStatistics.saveNumbers(selectedItems);
        refreshOptions(context);
    }

    void applyLanguage(SettingsOption item) {
        // A null value skips the change. Otherwise the value is stored as the language ISO code,
        // together with the option's id.
        if (item.getValue() != null) {
            applyLanguageChange(item.getValue(), item.getId());
        }
    }

    void selectOddFormat(Context context, SettingsOption item) {
        if (context != null) {
            // The id is the OddFormats key given to the option in createOddFormatOption.
            AppSession.getInstance().setOddFormat(context, item.getId());
            refreshOptions(context);
        }
    }

    void setQuickBet(Context context, String value, boolean isEnabled) {
        if (context != null) {
            AppPreferences.setQuickBet(new QuickBetSettings(value, isEnabled));
            refreshOptions(context);
        }
    }

    void setFingerprint(Context context, boolean isEnabled) {
        if (context != null) {
            // Fingerprint and saved password share one login option value: 1 for fingerprint, 2
            // for saved password, 0 for neither. Turning either one off writes 0, which also reads
            // back as the other being off.
            AppSession.getInstance().saveLoginOption(context, isEnabled ? 1 : 0);
            refreshOptions(context);
        }
    }

    void setSavePassword(Context context, boolean isEnabled) {
        if (context != null) {
            AppSession.getInstance().saveLoginOption(context, isEnabled ? 2 : 0);
            refreshOptions(context);
        }
    }

    private void loadOptions(Context context) {
        // The capacity is only a starting size; with every condition met, the list holds seven
        // rows.
        List<ObservableItem> optionsList = new ArrayList<>(5);
        optionsList.add(createLanguageOption(context));
        optionsList.add(createOddFormatOption(context));
        if (!AppSession.getInstance().isLimitedMode()) {
            optionsList.add(createQuickBetOption(context));
        }
        optionsList.add(createFavoriteBetsOption(context));
        optionsList.add(createReminderOption(context));
        if (isFingerprintAvailable()) {
            optionsList.add(createFingerprintOption(context));
        }
        if (!AppSession.getInstance().isLimitedMode()) {
            optionsList.add(createSavePasswordOption(context));
        }

        // postValue can be called off the main thread, and observers get the list on the main
        // thread. If several posts happen before delivery, only the last one arrives.
        getOptionsLiveData().postValue(optionsList);
    }

    private ObservableItem createLanguageOption(Context context) {
        final ObservableItem languagesOption = new ObservableItem<>(0,
                context.getString(R.string.title_settings_language));

        GeneralConfig configData = AppSession.getInstance().getGeneralConfig();

        // With no config or no language list, the row has a title but no data or text, so the
        // fragment opens no dialog for it.
        if (configData == null) {
            return languagesOption;
        }
        List<LanguagesItem> languages = configData.getLanguagesItems();
        if (languages == null) {
            return languagesOption;
        }

        final List<SettingsOption> languageOptions = new ArrayList<>(languages.size());
        SettingsOption languageOption;
        for (int i = 0; i < languages.size(); i++) {
            LanguagesItem languagesItem = languages.get(i);
            String name = languagesItem.getName();
            int value = languagesItem.getId();
            languageOption = new SettingsOption(name, languagesItem.getIso(), 0);
            languageOption.setId(value);
            // An option is selected only when both the id and the ISO code (ignoring case) match
            // the stored preferences. If none match, no option is selected and the row text stays
            // unset.
            if (languagesItem.getId() == AppPreferences.getLanguageId()
                    && languagesItem.getIso().equalsIgnoreCase(AppPreferences.getLanguageIsoCode())) {
                languageOption.setSelected(true);
                languagesOption.setText(name);
            }
            languageOptions.add(languageOption);
        }

        languagesOption.setData(languageOptions);

        return languagesOption;
    }

    private static ObservableItem createOddFormatOption(Context context) {
        final ObservableItem oddFormatOption = new ObservableItem<>(1,
                context.getString(R.string.title_settings_odd_format));
        // Entries are read by position: the key is the format id stored in the session, and the
        // value is the string resource for its label. The label is used as both the option's name
        // and its value.
        final List<SettingsOption> formatOptions = new ArrayList<>(OddFormats.formats.size());
        final int size = OddFormats.formats.size();
        int configValue;
        SettingsOption settingsOption;
        for (int i = 0; i < size; i++) {
            configValue = OddFormats.formats.keyAt(i);
            String settingsValue = context.getString(OddFormats.formats.valueAt(i));
            settingsOption = new SettingsOption(settingsValue, settingsValue, 1);
            settingsOption.setId(configValue);
            if (configValue == AppSession.getInstance().getOddFormat()) {
                settingsOption.setSelected(true);
                oddFormatOption.setText(settingsValue);
            }
            formatOptions.add(settingsOption);
        }
        oddFormatOption.setData(formatOptions);

        return oddFormatOption;
    }

    private static ObservableItem createQuickBetOption(Context context) {
        ObservableItem quickBet = new ObservableItem<>(2,
                context.getString(R.string.title_settings_quick_bet));
        QuickBetSettings singleBetLimit = AppPreferences.getQuickBet();
        quickBet.setData(singleBetLimit);
        int res = singleBetLimit.isEnabled() ? R.string.switch_text_on : R.string.switch_text_off;
        // The stored amount must parse as a double. The row text is the on or off label, a comma,
        // then the formatted amount.
        double value = Double.parseDouble(singleBetLimit.getAmount());
        quickBet.setText(String.format("%s, %s", context.getResources().getString(res), AmountFormatter.formatAmount(value)));
        return quickBet;
    }

    private static ObservableItem createFavoriteBetsOption(Context context) {
        ObservableItem favoritesOption = new ObservableItem<>(3,
                context.getString(R.string.title_settings_favorite_bets));
        List<LotteryNumber> numberList = NumberStatistics.getPredictions();
        StringBuilder numbers = new StringBuilder();

        // The separator follows every value except the last, so three predictions give "a, b, c"
        // and an empty list gives empty text.
        for (int i = 0; i < numberList.size(); i++) {
            numbers.append(AmountFormatter.formatAmount(numberList.get(i).getValue()))
                    .append(i < (numberList.size() - 1) ? COMMA_SEPARATOR : "");
        }

        favoritesOption.setText(numbers.toString());
        favoritesOption.setData(numberList);
        return favoritesOption;
    }

    private static ObservableItem createReminderOption(Context context) {
        ObservableItem reminderOption = new ObservableItem<>(7,
                context.getString(R.string.title_settings_default_reminder));

        // Keys are reminder ids compared with the stored calendar reminder; values are string
        // resources for the labels.
        final IndexedMap<Integer> calendarReminders = ReminderOptions.getReminders();
        List<SettingsOption> reminderOptions = new ArrayList<>(calendarReminders.size());
        int size = calendarReminders.size();
        int reminderValue;
        SettingsOption settingsOption;
        for (int i = 0; i < size; i++) {
            String reminderName = context.getString(calendarReminders.valueAt(i));
            reminderValue = calendarReminders.keyAt(i);
            settingsOption = new SettingsOption(reminderName, reminderName, 7);
            settingsOption.setId(reminderValue);
            if (reminderValue == AppPreferences.getCalendarReminder()) {
                settingsOption.setSelected(true);
                reminderOption.setText(reminderName);
            }
            reminderOptions.add(settingsOption);
        }

        reminderOption.setData(reminderOptions);
        return reminderOption;
    }

    private static ObservableItem createFingerprintOption(Context context) {
        ObservableItem fingerPrintOption = new ObservableItem<>(5,
                context.getString(R.string.title_settings_fingerprint_login));
        // Read from the shared login option, where 1 means fingerprint login is on.
        boolean isFingerPrintEnabled = AppSession.getInstance().getLoginOption(context) == 1;
        fingerPrintOption.setText(context.getString(R.string.subtitle_settings_fingerprint_login));
        fingerPrintOption.setData(isFingerPrintEnabled);
        return fingerPrintOption;
    }

    private static ObservableItem createSavePasswordOption(Context context) {
        ObservableItem savePasswordOption = new ObservableItem<>(6,
                context.getString(R.string.title_settings_save_password));
        // 2 means saved password is on. Because both rows read the same single value, they are
        // never both shown as on.
        boolean isSavePasswordEnabled = AppSession.getInstance().getLoginOption(context) == 2;
        savePasswordOption.setText(context.getString(R.string.subtitle_settings_save_password));
        savePasswordOption.setData(isSavePasswordEnabled);
        return savePasswordOption;
    }

    private boolean isFingerprintAvailable() {
        return AppSession.getInstance().isFingerprintSupported(getApplication());
    }

    private void applyLanguageChange(String languageIsoCode, int languageId) {
        // Clearing the general config makes createLanguageOption return a row without data until a
        // config is set again.
        AppPreferences.setLanguageIsoCode(languageIsoCode);
        AppPreferences.setLanguageId(languageId);
        SportTreeCache.getInstance().clearCache();
        SportTreeCache.getInstance().loadAllSports();
        AppSession.getInstance().setLanguageCode(languageIsoCode);
        AppSession.getInstance().setGeneralConfig(null);
        UserStateChecks.reset();
        DeviceUtils.setCurrent(null);
    }
}
