package com.selvetia.totogaming.application.main;

import androidx.lifecycle.MutableLiveData;

public final class MainActivityInjector {
    /**
     * Sets the shared session-expired flag that MainActivity observes.
     */
    public static void injectLiveData(MainActivity instance, MutableLiveData<Boolean> liveData) {
        instance.sessionExpiredLiveData = liveData;
    }
}
