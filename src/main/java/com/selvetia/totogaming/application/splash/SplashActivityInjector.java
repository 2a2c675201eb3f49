/*
 * Writes the package-private fields of SplashActivity; they must be set before its onCreate runs,
 * since onCreate uses sessionExpiredLiveData and onContentLoaded uses sessionStore.
 */
package com.selvetia.totogaming.application.splash;

import androidx.lifecycle.MutableLiveData;

import h4.SessionStore;

import retrofit2.Retrofit;

public final class SplashActivityInjector {

    public static void injectSessionStore(SplashActivity instance, SessionStore sessionStore) {
        instance.sessionStore = sessionStore;
    }

    public static void injectRetrofit(SplashActivity instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }

    public static void injectLiveData(SplashActivity instance, MutableLiveData<Boolean> liveData) {
        instance.sessionExpiredLiveData = liveData;
    }
}
