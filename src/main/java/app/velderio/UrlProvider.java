/*
 * Turns the session's general config into the URLs the app loads. Each method reads the config
 * again from AppSession on every call, so results follow whatever config is current. Most methods
 * return one field of its urls object or append a path to the image base; when a config is
 * present, that urls object is used without a null check. getLiveCenterUrl is built from
 * getSportUrl and getOriginUrl. getDoubleDoobleUrl and getWhatsNewUrl do not read the config at
 * all.
 */
package app.velderio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotteryUnseenResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentItem;
import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;

import java.util.Locale;

import app.core.AppPreferences;
import app.core.AppSession;

/**
 * Builds URLs from the general config. When the config is absent, each method returns either null
 * or a fixed fallback origin, depending on the method (its host replaced by the fallback_url
 * setting when one is stored, see AppPreferences.getFallbackUrl).
 */
public final class UrlProvider {

    public static String getWebApiUtUrl() {
        GeneralConfig config = AppSession.getInstance().getGeneralConfig();
        // Also returns null when a config exists but has no value for this entry.
        if (config != null && config.getUrls().getWebApiUT() != null) {
            return config.getUrls().getWebApiUT();
        } else {
            return null;
        }
    }

    /**
     * The image base is joined without adding a separator, so it must end with one. For example,
     * sportId 7 gives the base followed by sport-categories/7.png.
     */
    public static String getSportCategoryImageUrl(int sportId) {
        GeneralConfig config = AppSession.getInstance().getGeneralConfig();
        if (config != null) {
            return config.getUrls().getImageUrl() + "sport-categories/" + sportId + ".png";
        } else {
            return null;
        }
    }

    public static String getCashOutUrl() {
        GeneralConfig config = AppSession.getInstance().getGeneralConfig();
        if (config != null) {
            return config.getUrls().getCashOutMethodsUrl();
        } else {
            return null;
        }
    }

    /**
     * Formats the fixed number and the stored language code into the pattern. No Locale is passed,
     * so %d follows the default locale.
     */
    @SuppressLint("DefaultLocale")
    public static String getDoubleDoobleUrl() {
        return String.format("https://mp.cdn.example/android/velderio/double_dooble/double_dooble_%d_%s.json", 3000066, AppPreferences.getLanguageIsoCode());
    }

    public static String getJackpotUrl2() {
        GeneralConfig config = AppSession.getInstance().getGeneralConfig();
        if (config != null) {
            int sportId;
            // Uses 0 when there is no user data or no user settings.
            if (AppSession.getInstance().getUserData() != null && AppSession.getInstance().getUserData().getUserSettings() != null) {
                sportId = AppSession.getInstance().getUserData().getSportId();
            } else {
                sportId = 0;
            }

            // Uri.Builder encodes each query value. The three parameters are appended in this
            // order after any query the configured jackpot URL already has.
            return String.valueOf(Uri.parse(config.getUrls().getJackpotUrl()).buildUpon()
                    .appendQueryParameter("partnerId", String.valueOf(3000066))
                    .appendQueryParameter("userId", String.valueOf(sportId))
                    .appendQueryParameter("isDifCurrency", String.valueOf(UserStateChecks.isNonInrCurrency()))
                    .build()
            );
        } else {
            return AppPreferences.getFallbackUrl("https://ws.provider.example/bews/v1");
        }
    }

    /**
     * Built by plain concatenation, so no value is encoded, and the sport URL must end with a
     * separator. eventId 42 with hideMenu true ends in
     * lc.html?eventId=42&langId=<id>&server=<origin>&noSlide=1.
     */
    public static String getLiveCenterUrl(int eventId, boolean hideMenu) {
        return getSportUrl()
                + "mobileversioncontrol/lc.html?"
                + "eventId=" + eventId
                + "&langId=" + AppPreferences.getLanguageId()
                + "&server=" + UrlProvider.getOriginUrl()
                + (hideMenu ? "&noSlide=1" : "");
    }

    public static String getLiveScoreUrl(int partnerId, int currencyId) {
        GeneralConfig config = AppSession.getInstance().getGeneralConfig();

        // The configured value is a format template, filled with partnerId, currencyId and the
        // language code in that order. Locale.US keeps the numbers in ASCII digits, and a template
        // that needs more than these three arguments throws.
        if (config != null && config.getUrls().getLiveScore() != null) {
            return String.format(Locale.US, config.getUrls().getLiveScore(),
                    partnerId,
                    currencyId,
                    AppSession.getInstance().getLanguageCode()
            );
        }
        return null;
    }

    public static String getLiveIframeUrl(String matchId) {
        GeneralConfig config = AppSession.getInstance().getGeneralConfig();
        if (config == null) {
            return null;
        }
        // The match id goes in unencoded after url=, and auto_play follows it.
        return String.format("%sLive/LoadIframe?url=%s&auto_play=true",
                config.getUrls().getOriginSport(), matchId);
    }

    public static String getOriginUrl() {
        GeneralConfig config = AppSession.getInstance().getGeneralConfig();
        if (config != null) {
            return config.getUrls().getOrigin();
        } else {
            return AppPreferences.getFallbackUrl("https://sport.bookmaker.example/");
        }
    }

    public static String getPaymentIconUrl(int paymentSystemId) {
        GeneralConfig config = AppSession.getInstance().getGeneralConfig();
        if (config != null) {
            // Uses the same base-plus-path rule as the other image URLs. This one uses the fund_p_
            // prefix, while getFundIconUrl uses fund_.
            return config.getUrls().getImageUrl() + "payment/fund_p_" + paymentSystemId + ".png";
        } else {
            return null;
        }
    }

    public static String getPaymentItemIconUrl(PaymentItem paymentItem) {
        GeneralConfig config = AppSession.getInstance().getGeneralConfig();
        if (config != null) {
            StringBuilder url = new StringBuilder("payment/");
            // With an alias, the file sits in a folder named after the system id: id 12 with alias
            // card gives payment/12/fund_p_card.png. Without an alias, id 12 gives
            // payment/fund_p_12.png.
            if (!TextUtils.isEmpty(paymentItem.getAlias())) {
                url.append(paymentItem.getPaymentSystemId())
                        .append("/")
                        .append("fund_p_")
                        .append(paymentItem.getAlias())
                        .append(".png");
            } else {
                url.append("fund_p_")
                        .append(paymentItem.getPaymentSystemId())
                        .append(".png");
            }
            return config.getUrls().getImageUrl() + url;
        } else {
            return null;
        }
    }

    public static String getFundIconUrl(int paymentSystemId) {
        GeneralConfig config = AppSession.getInstance().getGeneralConfig();
        if (config != null) {
            return config.getUrls().getImageUrl() + "payment/fund_" + paymentSystemId + ".png";
        } else {
            return null;
        }
    }

    public static String getPaymentUrl2() {
        GeneralConfig config = AppSession.getInstance().getGeneralConfig();
        if (config != null) {
            return config.getUrls().getPaymentUrl();
        } else {
            return null;
        }
    }

    public static String getPlatformUrl() {
        GeneralConfig config = AppSession.getInstance().getGeneralConfig();
        if (config != null) {
            return config.getUrls().getPlatformUrl();
        } else {
            return AppPreferences.getFallbackUrl("https://websitewebapi.bookmaker.example/api/v2/");
        }
    }

    public static String getRulesUrl2() {
        GeneralConfig config = AppSession.getInstance().getGeneralConfig();
        if (config != null) {
            return config.getUrls().getRulesUrl();
        } else {
            // The default is made by replacing every occurrence of "sport" in the sport default
            // with "rules" before the fallback lookup.
            return AppPreferences.getFallbackUrl("https://sport.bookmaker.example/".replace("sport", "rules"));
        }
    }

    public static String getSportBackgroundUrl() {
        GeneralConfig config = AppSession.getInstance().getGeneralConfig();
        if (config != null) {
            // Returns a pattern rather than a finished URL, so callers must fill the %d with an
            // int.
            return config.getUrls().getImageUrl() + "sport_bg/dm-mobile-bg-%d.jpg";
        } else {
            return null;
        }
    }

    public static String getSportUrl() {
        GeneralConfig config = AppSession.getInstance().getGeneralConfig();
        if (config != null) {
            // Prefers the sport origin and uses the general origin when the sport field is null or
            // empty.
            return TextUtils.isEmpty(config.getUrls().getOriginSport()) ? config.getUrls().getOrigin() : config.getUrls().getOriginSport();
        } else {
            return AppPreferences.getFallbackUrl("https://sport.bookmaker.example/");
        }
    }

    public static String getTeamLogoUrl(int id) {
        GeneralConfig config = AppSession.getInstance().getGeneralConfig();
        if (config != null) {
            return config.getUrls().getImageUrl() + "team-logos/" + id + ".png";
        } else {
            return null;
        }
    }

    public static String getSuperTotoIconUrl(LotteryUnseenResponse item) {
        GeneralConfig config = AppSession.getInstance().getGeneralConfig();
        if (config != null) {
            // Win type 1 picks one of two fixed images by the jackpot flag. Any other type puts
            // its number in the file name, so type 3 gives super_toto_3.png.
            if (item.getWinTypeID() == 1) {
                if (item.isJackpot()) {
                    return config.getUrls().getImageUrl() + "super_toto/super_toto_jackpot.png";
                } else {
                    return config.getUrls().getImageUrl() + "super_toto/super_toto_x10.png";
                }
            } else {
                return config.getUrls().getImageUrl() + "super_toto/super_toto_" + item.getWinTypeID() + ".png";
            }
        } else {
            return null;
        }
    }

    public static String getWebApiUrl2() {
        GeneralConfig config = AppSession.getInstance().getGeneralConfig();
        if (config != null) {
            return config.getUrls().getWebApiUrl();
        } else {
            return AppPreferences.getFallbackUrl("https://sport.bookmaker.example/");
        }
    }

    public static String getWebSocketUrl2() {
        GeneralConfig config = AppSession.getInstance().getGeneralConfig();
        if (config != null) {
            return config.getUrls().getWebSocketUrl();
        } else {
            return AppPreferences.getFallbackUrl("https://ws.provider.example/bews/v1");
        }
    }

    public static String getWhatsNewUrl(Context context) {
        // Formats the string resource with the fixed number and the stored language code as its
        // two arguments.
        return context.getString(R.string.whats_new_url, 3000066, AppPreferences.getLanguageIsoCode());
    }

    public static String getWithdrawalMethodsUrl2() {
        GeneralConfig config = AppSession.getInstance().getGeneralConfig();
        if (config != null) {
            return config.getUrls().getWithdrawalMethodsUrl();
        } else {
            return null;
        }
    }
}
