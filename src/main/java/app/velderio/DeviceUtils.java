/*
 * Static device and configuration helpers: platform queries through system services
 * (picture-in-picture permission, network country, screen size, lock screen, biometrics), a scan
 * of network interfaces for an address, and loading of translated static content into AppSession.
 * fetchConfig is the one asynchronous path. It reuses the content cached in AppPreferences when
 * its language matches; otherwise it downloads on an io thread and reports to the callback on the
 * main thread. Several checks read the general config held by AppSession, and three methods return
 * fixed booleans.
 */
package app.velderio;

import android.text.TextUtils;
import androidx.biometric.BiometricManager;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.core.AppPreferences;
import app.core.AppSession;

import api.CommonServiceProvider;

import base.ConfigCallback;

import observers.ConfigObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import responses.ResponseMapper;

public final class DeviceUtils {

    /**
     * Asks AppOpsManager whether this app's uid may enter picture-in-picture. checkOpNoThrow
     * returns a mode instead of throwing, and only MODE_ALLOWED counts. The op constant exists
     * from API 26 on, so callers should gate on isApi26OrAbove.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static boolean isPictureInPictureSupported(Context context) {
        AppOpsManager appOpsManager = (AppOpsManager)context.getSystemService(Context.APP_OPS_SERVICE);
        return appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, android.os.Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * Country of the network the device is registered on, per TelephonyManager, not of the SIM.
     */
    public static String getNetworkCountryCode(Context c) {
        TelephonyManager telephonyManager = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getNetworkCountryIso();
    }


    /**
     * Returns the first non-loopback address of the requested family, walking interfaces and their
     * addresses in enumeration order. A host address with no ':' counts as IPv4. An IPv6 result
     * loses any zone suffix after '%' and is upper-cased, so fe80::1%wlan0 becomes FE80::1. Any
     * exception, or no matching address, ends in the fixed fallback string below.
     */
    public static String getIpAddress(boolean useIPv4) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());

            for (NetworkInterface interfaceData : interfaces) {
                List<InetAddress> addrs = Collections.list(interfaceData.getInetAddresses());

                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();

                        boolean isIPv4 = sAddr.indexOf(':') < 0;

                        if (useIPv4) {
                            if (isIPv4) {
                                return sAddr;
                            }
                        } else {
                            if (!isIPv4) {
                                int delim = sAddr.indexOf('%'); // drop ip6 zone suffix

                                return delim < 0 ? sAddr.toUpperCase(Locale.getDefault()) :
                                        sAddr.substring(0, delim).toUpperCase(Locale.getDefault());
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return "1.1.1.1";
    }

    /**
     * x holds the width and y the height of the default display in pixels, as filled in by
     * Display.getSize.
     */
    public static Point getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    /**
     * True when the keyguard is secured by a PIN, pattern or password, or when the SIM is locked.
     */
    public static boolean isDeviceSecure(Activity activity) {
        KeyguardManager myKM = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        return myKM.isKeyguardSecure();
    }

    /**
     * Decides by the first character of the locale's display name, rendered in the default locale:
     * a right-to-left or Arabic letter there means RTL. The display name must be non-empty, since
     * charAt(0) throws on an empty string.
     */
    public static boolean isRtlLocale(Locale locale) {
        int directionality = Character.getDirectionality(locale.getDisplayName().charAt(0));
        return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
                directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
    }

    /**
     * Uses the stored content when it exists and was saved for the current language; otherwise it
     * fetches new content. On success, either path puts the translations into AppSession and calls
     * onSuccess on a non-null callback.
     */
    public static void fetchConfig(final ConfigCallback callback) {
        if (AppPreferences.getApplicationStaticContent() == null
                || !AppPreferences.getLanguageIsoCode().equalsIgnoreCase(AppPreferences.getStaticContentLanguage())) {

            // Network and mapping run on an io thread and the observer runs on the main thread.
            // The raw string is stored first, then converted and set as translations, and only
            // then does onNext record the language. A failure at any earlier step leaves the
            // language unrecorded, so the next call fetches again.
            CommonServiceProvider.getService()
                    .getStaticContent(AppPreferences.getLanguageIsoCode(), 3000066)
                    .map(ResponseMapper::asString)
                    .doOnSuccess(AppPreferences::setApplicationStaticContent)
                    .map(CollectionUtils::toStringMap)
                    .doOnSuccess(AppSession.getInstance()::setTranslations)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ConfigObserver<Map<String, String>>() {
                        @Override
                        public void onSubscribe(Disposable subscription) {
                            // onStart fires only on this network path; the cached branch below
                            // calls onSuccess alone.
                            if (callback != null) {
                                callback.onStart();
                            }
                        }

                        @Override
                        public void onNext(Map<String, String> config) {
                            // Recording the language as the one the stored content belongs to
                            // sends the next call with the same language to the cached branch.
                            AppPreferences.setStaticContentLanguage(AppPreferences.getLanguageIsoCode());
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (callback != null) {
                                callback.onError(e);
                            }
                        }
                    });
        } else {
            // Rebuilds the map from the stored string on every call; no network is used, and the
            // callback, if any, runs synchronously on the caller's thread.
            Map<String, String> config = CollectionUtils.toStringMap(AppPreferences.getApplicationStaticContent());
            AppSession.getInstance().setTranslations(config);

            if (callback != null) {
                callback.onSuccess();
            }
        }
    }

    /** Whether the device can authenticate the user with a strong biometric. */
    public static boolean hasBiometrics(Context context) {
        return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /** Live score (and statistics) exist only when the config names a live-score page. */
    public static boolean isLiveScoreAvailable() {
        // getUrls() is assumed non-null once a config is present; an empty live-score URL counts
        // as absent.
        GeneralConfig generalConfig = AppSession.getInstance().getGeneralConfig();
        return generalConfig != null && !TextUtils.isEmpty(generalConfig.getUrls().getLiveScore());
    }

    /** Replaces the static content (texts) the app currently shows; null drops it. */
    public static void setCurrent(Map<String, String> staticContent) {
        AppSession.getInstance().setTranslations(staticContent);
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call, so no
     * call permission is needed. Without a config or number it returns silently; an empty number
     * still opens the dialer.
     */
    public static void dialSupportNumber(FragmentActivity fragmentActivity) {
        GeneralConfig generalConfig = AppSession.getInstance().getGeneralConfig();
        if (generalConfig == null || generalConfig.getSupportCallNumber() == null) {
            return;
        }

        Uri uri = Uri.parse("tel:" + generalConfig.getSupportCallNumber());
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        fragmentActivity.startActivity(intent);
    }

    /**
     * Exceptions are caught and their message passed to AppLog.logMessage, for example the
     * IllegalArgumentException thrown for a receiver that was never registered.
     */
    public static void unregisterReceiverSafely(Context context, BroadcastReceiver connectionStatusReceiver) {
        try {
            context.unregisterReceiver(connectionStatusReceiver);
        } catch (Exception e) {
            AppLog.logMessage(e.getMessage());
        }
    }

    /**
     * Check whether the android version of the device is at least 26 (Android O).
     *
     * @return true if is higher or equal to Build.VERSION_CODES.O, false otherwise
     */
    public static boolean isApi26OrAbove() {
        // SDK_INT is the running platform's level; 26 and above returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Fixed answers, whatever the device or config: false here, true from isAllowedByDefault and
     * false from isUnsupportedPlatform.
     */
    public static boolean isNotAllowedByDefault() {
        return false;
    }

    public static boolean isAllowedByDefault() {
        return true;
    }

    public static boolean isUnsupportedPlatform() {
        return false;
    }
}
