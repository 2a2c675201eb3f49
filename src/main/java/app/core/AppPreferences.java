/*
 * Keeps the app's persisted settings and cached state in one private SharedPreferences file,
 * behind static getters and setters. init must run first. Every method reads the static
 * preferences field and would throw a NullPointerException while it is null. Scalar values are
 * stored directly. Last bet state, favorite bets and stakes are stored as JSON text, written and
 * read with Gson, Jackson or org.json. Writes go through apply, so they update the in-memory
 * values at once and reach disk in the background. Several getters fall back to defaults from
 * JalveDorState or AppConfig when a key has never been written.
 */
package app.core;

import app.velderio.AppConfig;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import app.velderio.CollectionUtils;

import jalvedor.JalveDorState;

import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.gson.reflect.TypeToken;

import com.fasterxml.jackson.core.type.TypeReference;

import org.json.JSONException;
import org.json.JSONObject;

import quickbet.QuickBetSettings;

import com.google.gson.Gson;

public class AppPreferences {

    public static final String FALLBACK_URL_KEY = "fallback_url";
    /**
     * Shared by all methods; null until init assigns it, and replaced if init is called again.
     */
    private static SharedPreferences preferences;

    public static void init(final Context context) {
        preferences = context.getSharedPreferences("toto_shared_preferences", Context.MODE_PRIVATE);
    }

    public static void setAgreeHigherOddsChanges(final boolean agreeHigherOddsChanges) {
        final SharedPreferences pref = AppPreferences.preferences;
        pref.edit().putBoolean("agree_higher_odds_changes_key", agreeHigherOddsChanges).apply();
    }

    public static void setAgreeOddChanges(final boolean agreeOddChanges) {
        final SharedPreferences pref = AppPreferences.preferences;
        pref.edit().putBoolean("agree_odd_changes_key", agreeOddChanges).apply();
    }

    /**
     * Until setAgreeHigherOddsChanges stores a value, the answer follows the JalveDorState
     * singleton's current flag; after that the stored value wins. isAgreeOddChanges works the same
     * way with its own key.
     */
    public static boolean isAgreeHigherOddsChanges() {
        return preferences.getBoolean("agree_higher_odds_changes_key",
                JalveDorState.getInstance().isAcceptHigherOddsChanges());
    }

    public static boolean isAgreeOddChanges() {
        return preferences.getBoolean("agree_odd_changes_key",
                JalveDorState.getInstance().isAcceptOddChanges());
    }

    /**
     * The whole state object is stored as one Gson JSON string under new_last_bet, replacing any
     * earlier value.
     */
    public static void setLastBet(final JalveDorState jalveDorState) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString("new_last_bet", new Gson().toJson(jalveDorState));
        editor.apply();
    }

    /**
     * With nothing stored, getString yields null and Gson returns null for null input, so callers
     * get null rather than a default. Stored text that Gson cannot parse is removed and replaced
     * by a fresh JalveDorState, so the next call starts clean. JsonSyntaxException is a subclass
     * of JsonParseException, so the first handler takes syntax errors and the second takes the
     * remaining parse failures.
     */
    public static JalveDorState getLastBet() {
        JalveDorState result;
        try {
            result = new Gson()
                    .fromJson(AppPreferences.preferences.getString("new_last_bet", null),
                            JalveDorState.class);
        } catch (JsonSyntaxException ex) {
            ex.printStackTrace();
            preferences.edit().remove("new_last_bet").apply();
            result = new JalveDorState();
        } catch (JsonParseException ex) {
            ex.printStackTrace();
            preferences.edit().remove("new_last_bet").apply();
            result = new JalveDorState();
        }
        return result;
    }

    public static QuickBetSettings getQuickBet() {
        final QuickBetSettings quickBet = new QuickBetSettings();
        final SharedPreferences pref = AppPreferences.preferences;
        // The stake is kept as text. The default is String.valueOf(50.0F), which is 50.0, and
        // quick bet starts off.
        String amount = String.valueOf(50.0F);
        amount = pref.getString("quick_bet_stake_amount", amount);
        boolean quickBetOn = pref.getBoolean("quick_bet_on", false);
        quickBet.setStakeAmount(amount);
        quickBet.setQuickBetOn(quickBetOn);
        // The language id is not stored with the quick bet keys. It is copied from getLanguageId
        // on each read, and setQuickBet does not write it.
        quickBet.setLanguageId(getLanguageId());

        return quickBet;
    }

    public static void setQuickBet(final QuickBetSettings quickBet) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString("quick_bet_stake_amount", quickBet.getStakeAmount());
        editor.putBoolean("quick_bet_on", quickBet.isQuickBetOn());
        editor.apply();
    }

    private static void setUniqueId(final String uniqueId) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString("unique_id", uniqueId);
        editor.apply();
    }

    /**
     * Generated lazily: the first call creates android- followed by a random UUID and stores it.
     * Later calls return that same stored text until the preferences are cleared.
     */
    public static String getUniqueId() {
        String uniqueId = preferences.getString("unique_id", null);
        if (uniqueId == null) {
            uniqueId = "android-" + UUID.randomUUID().toString();
            setUniqueId(uniqueId);
        }
        return uniqueId;
    }

    public static boolean isCustomFavoriteAmount() {
        return preferences.getBoolean("custom_favorite_amount", AppConfig.isCustomFavoriteAmountDefault());
    }

    public static void setCustomFavoriteAmount(boolean value) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("custom_favorite_amount", value);
        editor.apply();
    }

    public static boolean isFirstDeposit() {
        // Reads true until setFirstDeposit(false) has been stored.
        return preferences.getBoolean("first_deposit", true);
    }

    public static void setFirstDeposit(boolean value) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("first_deposit", value);
        editor.apply();
    }

    public static void setLanguageIsoCode(final String languageIso) {
        putPreference(languageIso, "language_iso_code_key");
    }

    /**
     * UrlProvider's fixed fallback address with its scheme and host replaced by the "fallback_url"
     * setting when one is stored (a test points it at its own server).
     */
    public static String getFallbackUrl(final String url) {
        // Without a stored origin, the url is returned unchanged. Otherwise the regex swaps the
        // https scheme, the host and the first slash of url for the stored text, keeping the path
        // after that slash, so the stored origin needs its own trailing slash. A url that does not
        // start with https and a host is left as it is.
        final String origin = preferences.getString(FALLBACK_URL_KEY, null);
        return origin == null ? url : url.replaceFirst("^https://[^/]+/", origin);
    }

    public static String getLanguageIsoCode() {
        return preferences.getString("language_iso_code_key", "en");
    }

    public static void setLanguageId(final int languageId) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("language_id_key", languageId);
        editor.apply();
    }

    public static int getLanguageId() {
        // Defaults to 2 when no language id has been stored; getQuickBet copies this value as
        // well.
        return preferences.getInt("language_id_key", 2);
    }

    public static String getApplicationStaticContent() {
        return preferences.getString("application_static_content_key", null);
    }

    public static void setApplicationStaticContent(final String value) {
        putPreference(value, "application_static_content_key");
    }

    public static String getStaticContentLanguage() {
        return preferences.getString("static_content_language_key", null);
    }

    public static void setStaticContentLanguage(final String value) {
        putPreference(value, "static_content_language_key");
    }

    /**
     * The stored value is JSON with a redirectUrl field. For a valid URL the result is its btag
     * query parameter. When that is empty, the c parameter is used with any btag= text removed, so
     * a c value of btag=abc gives abc. When both are missing, the null or empty btag value is
     * returned. A redirectUrl that is not a valid URL is returned as is, which is empty text when
     * the field is absent. Stored text that is not a JSON object raises a RuntimeException
     * wrapping the JSONException, and nothing stored gives null.
     */
    public static String getBTag() {
        String result = null;
        final String bTag = preferences.getString("b_tag_key", result);
        if (bTag != null) {
            try {
                final JSONObject jsonObject = new JSONObject(bTag);
                final String redirectUrl = jsonObject.optString("redirectUrl");
                if (URLUtil.isValidUrl(redirectUrl)) {
                    final Uri uri = Uri.parse(redirectUrl);
                    String tag = uri.getQueryParameter("btag");
                    if (TextUtils.isEmpty(tag)) {
                        final String fallbackTag = uri.getQueryParameter("c");
                        if (!TextUtils.isEmpty(fallbackTag)) {
                            tag = fallbackTag.replace("btag=", "");
                        }
                    }
                    result = tag;
                } else {
                    result = redirectUrl;
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        return result;
    }

    public static void setBTag(final String bTag) {
        putPreference(bTag, "b_tag_key");
    }

    public static int getCalendarReminder() {
        final SharedPreferences pref = AppPreferences.preferences;
        // Defaults to 0 when no reminder has been stored; setCalendarReminder stores the value
        // passed as minute.
        return pref.getInt("calendar_reminder_key", 0);
    }

    public static void setCalendarReminder(final int minute) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("calendar_reminder_key", minute);
        editor.apply();
    }

    private static void putPreference(final String value, final String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * The list is stored as Gson JSON under favoriteNewListKey and takes over from the three
     * single-value keys read by the getFavoriteBet methods.
     */
    public static void setFavoriteBets(final List<Double> favoriteBets) {
        final Gson converter = new Gson();
        final String json = converter.toJson(favoriteBets);
        preferences.edit().putString("favoriteNewListKey", json).apply();
    }

    public static List<Double> getFavoriteBets() {
        final Gson converter = new Gson();
        final String json = preferences.getString("favoriteNewListKey", null);
        // With no list stored, the three float keys are read with defaults 50, 100 and 1000.
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries on that
        // path.
        return json == null ? Arrays.<Double>asList(getFavoriteBet1(),
                getFavoriteBet2(), getFavoriteBet3()) :
                (List<Double>) converter.fromJson(json, new TypeToken<List<Double>>() {
                }.getType());
    }

    static double getFavoriteBet1() {
        // Stored as a float and widened to double, so a value such as 0.1 comes back with float
        // precision.
        return preferences.getFloat("favoriteBet1Key", 50.0F);
    }

    static double getFavoriteBet2() {
        return preferences.getFloat("favoriteBet2Key", 100.0F);
    }

    static double getFavoriteBet3() {
        return preferences.getFloat("favoriteBet3Key", 1000.0F);
    }

    /**
     * A missing key and a null parse result from JsonUtils both give a new empty HashMap, so
     * callers never receive null. setStaticFavoriteBets writes through JSONObject, which stores
     * map keys as JSON object names, that is, as text.
     */
    static <K, V> Map<K, V> getStaticFavoriteBets() {
        final String staticFavoriteBetsJson = preferences.getString("static_favorite_bets_key", null);
        if (staticFavoriteBetsJson == null) {
            return new HashMap<>();
        }
        final Map<K, V> staticFavoriteBets = JsonUtils.fromJsonType(staticFavoriteBetsJson,
                new TypeReference<Map<K, V>>() {
                });
        return staticFavoriteBets == null ? new HashMap<>() : staticFavoriteBets;
    }

    static <K, V> void setStaticFavoriteBets(final Map<K, V> staticFavoriteBets) {
        final JSONObject jsonObject = new JSONObject(staticFavoriteBets);
        final String jsonString = jsonObject.toString();
        preferences.edit().putString("static_favorite_bets_key", jsonString).apply();
    }

    public static boolean isShowNotes() {
        SharedPreferences preferences = AppPreferences.preferences;
        return preferences.getBoolean("show_notes", false);
    }

    public static void setShowNotes(final boolean showNotes) {
        AppPreferences.preferences.edit().putBoolean("show_notes", showNotes).apply();
    }

    private static final String BET_SLIP_STAKES_KEY = "jalveDorStakes";

    /**
     * A null or empty list removes the key, so getJalveDorStakes then returns null.
     */
    public static void setJalveDorStakes(final List<Stake> stakes) {
        final SharedPreferences.Editor editor = preferences.edit();
        if (!CollectionUtils.isEmpty(stakes)) {
            editor.putString(BET_SLIP_STAKES_KEY, JsonUtils.toJson(stakes));
        } else {
            editor.remove(BET_SLIP_STAKES_KEY);
        }
        editor.apply();
    }

    /**
     * Returns null when nothing or empty text is stored, and also when Jackson cannot parse the
     * stored text. In the failure case the key is removed too, so the bad value is not read again.
     * The text is written by setJalveDorStakes through JsonUtils.toJson and read here with a new
     * ObjectMapper, so both must agree on the Stake JSON shape.
     */
    public static List<Stake> getJalveDorStakes() {
        List<Stake> stakes = null;
        TypeReference<List<Stake>> responseType = new TypeReference<List<Stake>>() {
        };
        ObjectMapper jsonUtil = new ObjectMapper();
        try {
            final String json = preferences.getString(BET_SLIP_STAKES_KEY, null);
            if (!TextUtils.isEmpty(json)) {
                stakes = jsonUtil.readValue(json, responseType);
            }
        } catch (JsonProcessingException | JsonSyntaxException ex) {
            preferences.edit().remove(BET_SLIP_STAKES_KEY).apply();
        }
        return stakes;
    }

    public static boolean isTwoStepLoginPartnerLoginInfo() {
        // The stored value is read but currently ignored.
        preferences.getBoolean("two_step_login_partner_login_info", true);
        return false;
    }

    public static void setTwoStepLoginPartnerLoginInfo(final boolean twoStep) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("two_step_login_partner_login_info", twoStep);
        editor.apply();
    }

}
