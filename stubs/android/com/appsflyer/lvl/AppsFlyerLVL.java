/*
 * STAND-IN for AppsFlyer's optional licence-verification add-on (Google Play licensing), which no
 * registry here serves and which the AppsFlyer SDK looks up when it starts. A licence server stand-in
 * always refuses: every check reports a failure to the listener.
 */
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    private AppsFlyerLVL() {
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("licence check refused"));
    }

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }
}
