/*
 * Keeps one process-wide session object that holds server data in memory: config, translations,
 * exchanger and document types, bonus rules and user data. It also mirrors a few settings to
 * storage through PrefsUtils. loadPreferences fills language, guest mode and country from storage
 * and the device, so it should run before isGuest, isLoggedIn or getCountryCode are relied on.
 * Setters that take a Context write both memory and storage, while the others change memory only.
 * Translations load lazily from AppPreferences on first lookup, and the static helpers read the
 * singleton so callers need no reference.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import app.velderio.CollectionUtils;
import app.velderio.DeviceUtils;
import com.google.gson.Gson;
import app.velderio.PrefsUtils;

import app.jalvedor.animation.AnimationState;

import payment.PaymentUtils;

import com.selvetia.totogaming.model.rest.data.request.account.payment.ExchangerType;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.balance.UserBalanceDetails;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes;
import com.selvetia.totogaming.model.rest.data.response.bet.bonus.BonusRule;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;

import java.util.List;
import java.util.Map;

/**
 * Holds in-memory session state and the user preferences it is loaded from.
 */
public final class AppSession {

    /**
     * Created eagerly when the class loads; the constructor is private, so callers share this one
     * instance and its fields.
     */
    private static final AppSession INSTANCE = new AppSession();

    private static final String LOGIN_OPTION_KEY = "login_option_key";
    private static final String LANGUAGE_ISO_CODE_KEY = "language_iso_code_key";
    private static final String HAS_QUICK_LOGIN_CONFIGURED_KEY = "has_quick_login_configured_key";
    private static final String ODD_FORMAT_KEY = "odd_format_key";
    private static final String HIDDEN_FEATURES_ANIMATION_KEY = "hidden_features_animation_key";

    private static final String KEY_IS_GUEST_MODE = "is_guest_mode";
    /**
     * isLoggedIn tests for 1 and isGuest tests for 0; -1 is the default read back when no value is
     * stored under KEY_IS_GUEST_MODE.
     */
    private static final int GUEST_MODE_NOT_SET = -1;
    private static final int GUEST_MODE_ON = 1;
    private static final int GUEST_MODE_OFF = 0;

    private AppSession() {
    }

    public static AppSession getInstance() {
        return INSTANCE;
    }

    /**
     * Neither this nor isLoggedIn is true while the mode is unset (-1). That is the state
     * before loadPreferences or setGuestMode runs.
     */
    public boolean isGuest() {
        return guestMode == GUEST_MODE_OFF;
    }

    /** Mode 1 is set after a successful login. */
    public boolean isLoggedIn() {
        return guestMode == GUEST_MODE_ON;
    }

    /** Without a login only the guest features (no biometric or saved-password login) apply. */
    public boolean isLimitedMode() {
        // Same test as isBiometricDisabled, so both are true for mode 0, the unset mode -1 and any
        // unknown stored value alike.
        return !isLoggedIn();
    }

    public boolean isBiometricDisabled() {
        return !isLoggedIn();
    }

    public boolean isFingerprintSupported(Context context) {
        return DeviceUtils.hasBiometrics(context);
    }

    /**
     * Removes only the stored value; the in-memory guestMode keeps its value until the next
     * loadPreferences or setGuestMode call.
     */
    public static void clearGuestMode(Context context) {
        PrefsUtils.remove(context, KEY_IS_GUEST_MODE);
    }

    public String getGuestModeString() {
        // Mode 0, the unset -1 and any other value all give "False".
        if (guestMode == GUEST_MODE_ON) return "True";
        return "False";
    }

    public void loadPreferences(Context context) {
        // Falls back to "en" when no language has been saved.
        languageCode = PrefsUtils.getString(context, LANGUAGE_ISO_CODE_KEY, "en");
        // The stored value is taken as is. Any integer other than 1 or 0 makes both isLoggedIn
        // and isGuest false.
        guestMode = getGuestMode(context);
        // Stored upper-cased, so a network code such as "in" becomes "IN".
        countryCode = DeviceUtils.getNetworkCountryCode(context).toUpperCase();
    }

    public void clearLoginPrefs(Context context) {
        // Removing both keys makes hasLoginOption and isBiometricConfigured return false
        // afterwards.
        PrefsUtils.remove(context, LOGIN_OPTION_KEY);
        PrefsUtils.remove(context, HAS_QUICK_LOGIN_CONFIGURED_KEY);
    }

    public void saveHiddenFeaturesAnimation(Context context, AnimationState animationState) {
        // Writes only to storage, as Gson JSON; the in-memory value returned by getAnimationState
        // changes only through setHiddenFeaturesAnimation.
        PrefsUtils.putString(
                context, HIDDEN_FEATURES_ANIMATION_KEY, new Gson().toJson(animationState));
    }

    public AnimationState getAnimationState() {
        return hiddenFeaturesAnimation;
    }

    public void setHiddenFeaturesAnimation(AnimationState animationState) {
        hiddenFeaturesAnimation = animationState;
    }

    public void setGuestMode(Context context, int guestMode) {
        // Memory and storage are updated together, so the next loadPreferences restores the same
        // mode; the value is stored as given, without normalizeGuestMode.
        this.guestMode = guestMode;
        PrefsUtils.putInt(context, KEY_IS_GUEST_MODE, guestMode);
    }

    public void setBonusRules(List<BonusRule> bonusRules) {
        this.bonusRules = bonusRules;
    }

    public void setDocumentTypes(List<DocumentTypes> documentTypes) {
        this.documentTypes = documentTypes;
    }

    public void setOddFormat(Context context, int oddFormat) {
        // Kept in memory and storage so loadOddFormat can restore it in a later session.
        this.oddFormat = oddFormat;
        PrefsUtils.putInt(context, ODD_FORMAT_KEY, oddFormat);
    }

    public void loadOddFormat(Context context, int oddFormat) {
        // The argument is only the default: a saved format wins, and the argument applies when
        // none has been saved.
        this.oddFormat = PrefsUtils.getInt(context, ODD_FORMAT_KEY, oddFormat);
    }

    public void setQuickLoginConfigured(Context context, boolean set) {
        // Shares its key with isBiometricConfigured, which reads false until this has been called
        // with true.
        PrefsUtils.putBoolean(context, HAS_QUICK_LOGIN_CONFIGURED_KEY, set);
    }

    public void setExchangerTypes(List<ExchangerType> exchangerTypes) {
        this.exchangerTypes = exchangerTypes;
    }

    public void setLanguageCode(String languageCode) {
        // Memory only; a null or empty value makes getLanguageCode return "en".
        this.languageCode = languageCode;
    }

    public void saveLoginOption(Context context, int option) {
        // Read back by getLoginOption and checked for presence by hasLoginOption.
        PrefsUtils.putInt(context, LOGIN_OPTION_KEY, option);
    }

    public void setGeneralConfig(GeneralConfig generalConfig) {
        this.generalConfig = generalConfig;
    }

    public void setTranslations(Map<String, String> translations) {
        this.translations = translations;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public boolean hasLoginOption(Context context) {
        // Checks presence only, so a saved option of 0 still counts as set.
        return PrefsUtils.contains(context, LOGIN_OPTION_KEY);
    }

    private int getGuestMode(Context context) {
        return PrefsUtils.getInt(context, KEY_IS_GUEST_MODE, GUEST_MODE_NOT_SET);
    }

    /**
     * Maps a guest-mode value to a valid state.
     * Unknown values fall back to "off".
     */
    private int normalizeGuestMode(int value) {
        // Example: 1 and -1 pass through unchanged, while 0, 2 or 7 all become 0. The guestMode
        // field initializer passes -1, so a fresh session starts unset.
        if (value == GUEST_MODE_NOT_SET || value == GUEST_MODE_ON) {
            return value;
        }
        return GUEST_MODE_OFF;
    }

    public String getLanguageCode() {
        // Covers both null, before loadPreferences or after setLanguageCode(null), and an empty
        // code.
        if (!TextUtils.isEmpty(languageCode)) {
            return languageCode;
        }
        return "en";
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public List<ExchangerType> getExchangerTypes() {
        return exchangerTypes;
    }

    /**
     * Looks up the localized string for {@code key} from the cached translations.
     * Returns the key itself if no translation is found,
     * or an empty string if the key is {@code null}.
     */
    public String translate(String key) {
        if (key == null) return "";

        // The cache fills on first use from the static content saved in AppPreferences; if parsing
        // yields null, translations stays null and the load is retried on the next call.
        if (translations == null) {
            String rawJson = AppPreferences.getApplicationStaticContent();
            Map<String, String> parsed = CollectionUtils.parseStringMap(rawJson);
            // Same object as this, since the private constructor leaves INSTANCE as the only
            // instance.
            AppSession.getInstance().setTranslations(parsed);
        }

        String value = null;
        if (translations != null) {
            value = translations.get(key);
        }
        // A missing key or a null mapped value returns the key itself, e.g. translate("ok_btn")
        // gives "ok_btn" when no entry exists.
        if (value == null) {
            value = key;
        }
        return value;
    }

    public int getOddFormat() {
        return oddFormat;
    }

    public static String formatTranslated(String key, List<Object> args) {
        AppSession session = AppSession.getInstance();
        String template = session.translate(key);
        // Only {0} and {1} are filled; each argument used must be a CharSequence, or the cast
        // throws ClassCastException.
        if (args == null || args.isEmpty()) return template;

        if (template.contains("{0}")) {
            template = template.replace("{0}", (CharSequence) args.get(0));
        }
        if (template.contains("{1}")) {
            // A template containing {1} needs at least two arguments, or get(1) throws. Example:
            // "Win {0} of {1}" with ["5", "10"] gives "Win 5 of 10".
            template = template.replace("{1}", (CharSequence) args.get(1));
        }
        return template;
    }

    public static String formatTranslatedArray(String key, Object... args) {
        AppSession session = AppSession.getInstance();
        String template = session.translate(key);
        // Varargs form of formatTranslated with the same casts, except that a null second argument
        // is replaced by an empty string.
        if (args == null || args.length == 0) return template;

        if (template.contains("{0}")) {
            // A null args[0] makes String.replace throw NullPointerException.
            template = template.replace("{0}", (CharSequence) args[0]);
        }
        if (template.contains("{1}")) {
            CharSequence info = (CharSequence) args[1];
            if (info == null) info = "";
            template = template.replace("{1}", info);
        }
        return template;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public UserData getUserData() {
        return userData;
    }

    public static UserBalanceDetails getUserBalance() {
        // Null when no user data has been set.
        if (AppSession.getInstance().getUserData() != null) {
            return AppSession.getInstance().getUserData().getUserBalanceDetails();
        }
        return null;
    }

    public static String getCurrencyShortName() {
        UserData user = AppSession.getInstance().getUserData();
        if (user != null) {
            return user.getCurrencyShortName();
        }
        // Default currency when no user data is set.
        return "INR";
    }

    public static int getCurrencyRounding2() {
        if (AppSession.getInstance().getUserData() != null) {
            return AppSession.getInstance().getUserData().getCurrencyRounding();
        }
        // Rounding of 0 is used when no user data has been set.
        return 0;
    }

    public boolean isBiometricConfigured(Context context) {
        return PrefsUtils.getBoolean(context, HAS_QUICK_LOGIN_CONFIGURED_KEY, false);
    }

    public int getLoginOption(Context context) {
        // 0 when no option has been saved; hasLoginOption tells this apart from a saved 0.
        return PrefsUtils.getInt(context, LOGIN_OPTION_KEY, 0);
    }

    public Map<String, String> getTranslations() {
        return translations;
    }

    public List<BonusRule> getBonusRules() {
        return bonusRules;
    }

    public List<DocumentTypes> getDocumentTypes() {
        return documentTypes;
    }

    public String getExchangerTag() {
        // Empty string when CollectionUtils reports no types; otherwise only the first type is
        // used, e.g. tag "EX" with number 3 gives "EX3".
        if (CollectionUtils.isEmpty(exchangerTypes)) {
            return "";
        }
        return exchangerTypes.get(0).getTag() + exchangerTypes.get(0).getTagNumber();
    }

    public String getDocumentName(long docId) {
        if (CollectionUtils.isEmpty(documentTypes)) return "";
        for (DocumentTypes docType : documentTypes) {
            // Returns the name of the first type whose id matches; no match gives an empty string.
            if (docType.getId() == docId) return docType.getName();
        }
        return "";
    }

    public ExchangerType getExchangerType(int paymentSystemId) {
        // Ids rejected by PaymentUtils return null without searching; otherwise the first type
        // with a matching payment system id wins.
        if (PaymentUtils.isValidPaymentSystem(paymentSystemId)) {
            if (exchangerTypes != null) {
                for (ExchangerType exchangerType : exchangerTypes) {
                    if (exchangerType.getPaymentSystemId() == paymentSystemId) {
                        return exchangerType;
                    }
                }
            }
        }

        return null;
    }


    /** Translations keyed by lookup key. */
    private Map<String, String> translations;

    /** Upper-case country code of the device. */
    private String countryCode = "";

    /** Available document types. */
    private List<DocumentTypes> documentTypes;

    /** Bonus rules. */
    private List<BonusRule> bonusRules;

    /** Exchanger (payment method) types. */
    private List<ExchangerType> exchangerTypes;

    /** Preferred language code for the UI. */
    private String languageCode;

    /** General application configuration. */
    private GeneralConfig generalConfig;

    /** Selected odd format. */
    private int oddFormat;

    /** Current guest mode state of the session. */
    private int guestMode = normalizeGuestMode(GUEST_MODE_NOT_SET);

    /** Currently tracked hidden-features animation state. */
    private AnimationState hiddenFeaturesAnimation = new AnimationState();

    /** Currently authenticated user data. */
    private UserData userData;
}
