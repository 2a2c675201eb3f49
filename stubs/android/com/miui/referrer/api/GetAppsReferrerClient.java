/*
 * STAND-IN for Xiaomi's GetApps install-referrer client, which the AppsFlyer SDK asks for the install
 * referrer. No registry here serves it, and this machine has no GetApps store to bind to, so every
 * connection reports the store's service as unavailable, as the client does on devices without it.
 */
package com.miui.referrer.api;

import android.content.Context;

public final class GetAppsReferrerClient {

    public static final int SERVICE_UNAVAILABLE = 1;
    public static final Companion Companion = new Companion();

    private GetAppsReferrerClient() {
    }

    public void startConnection(GetAppsReferrerStateListener listener) {
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public boolean isReady() {
        return false;
    }

    public GetAppsReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("Not connected to the GetApps referrer service");
    }

    public void endConnection() {
    }

    public static final class Companion {
        public Builder newBuilder(Context context) {
            return new Builder();
        }
    }

    public static final class Builder {
        public GetAppsReferrerClient build() {
            return new GetAppsReferrerClient();
        }
    }
}
