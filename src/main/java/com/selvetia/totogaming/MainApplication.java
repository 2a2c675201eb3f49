/*
 * Sets up preferences, locale and app-wide services, and ties a sport-tree refresh timer to the
 * process lifecycle. attachBaseContext loads preferences first so that the stored language can
 * wrap the base context. onCreate first lets the superclass inject, then registers for
 * connectivity changes and resets tracking data. It then loads the session, observes the process
 * lifecycle, pauses the socket and cancels notifications. Last, it restores a saved animation
 * state and starts the attribution library. Process onStart and onStop start and stop the refresh
 * timer; the other lifecycle callbacks only forward to the interface defaults.
 */
package com.selvetia.totogaming;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import app.jalvedor.animation.AnimationState;
import app.core.AppPreferences;
import app.core.AppSession;
import app.core.ConnectivityReceiver;
import app.core.LocaleUtils;
import app.core.SportTreeCache;
import app.core.JsonUtils;
import app.velderio.NotificationCanceller;
import app.velderio.PrefsUtils;

import bootstrap.ContextInstaller;

import com.appsflyer.AppsFlyerLib;

import tracking.AppDataReset;

public final class MainApplication extends BaseApplication implements DefaultLifecycleObserver {

    private final BroadcastReceiver connectivityReceiver = new ConnectivityReceiver();
    private String tag = "MainApplication";

    static {
        // Runs once when the class loads, before any instance exists.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void attachBaseContext(Context base) {
        // Must run first, because the next line reads the stored language from these preferences.
        AppPreferences.init(base);
        super.attachBaseContext(LocaleUtils.wrapContext(base, AppPreferences.getLanguageIsoCode()));
        ContextInstaller.install(this);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        SportTreeCache.getInstance().startRefreshTimer(owner, this);
    }

    @Override
    public void onCreate() {
        // The superclass injects dependencies here, before any of the setup below uses them.
        super.onCreate();

        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        AppDataReset.reset(this);
        AppSession.getInstance().loadPreferences(this);
        // From here on, onStart and onStop fire as the whole process enters and leaves the
        // foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        SportTreeCache.getInstance().pauseSocket();

        NotificationCanceller.cancelAll(MainApplication.this);

        final String animationStateJson = PrefsUtils.getString(MainApplication.this, "hidden_features_animation_key", "");
        final AnimationState animationState = JsonUtils.fromJson(animationStateJson, AnimationState.class);
        // Only a non-null parse result replaces the session's animation state; otherwise the
        // session keeps what it had.
        if (animationState != null) {
            AppSession.getInstance().setHiddenFeaturesAnimation(animationState);
        }

        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, this);
        AppsFlyerLib.getInstance().setDebugLog(true);
        AppsFlyerLib.getInstance().start(this);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        SportTreeCache.getInstance().stopRefreshTimer(owner, this);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }
}
