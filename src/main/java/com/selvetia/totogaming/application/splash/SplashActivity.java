package com.selvetia.totogaming.application.splash;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.core.AppCache;
import app.core.AppSession;
import app.core.MessageDisplay;
import app.velderio.UrlProvider;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.main.MainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import h4.SessionStore;

import retrofit2.Retrofit;

/**
 * Launcher: loads the general config and the static content, then opens quick sign-in for the
 * account saved in AccountManager, the main screen for a returning guest, or the login screen;
 * the link the app was opened with goes along as deep_link_data. A failed config download shows
 * the connection error; a failed static-content load shows the same error.
 */
public final class SplashActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /** Package-private, set by SplashActivityInjector. */
    SessionStore sessionStore;
    Retrofit retrofit;
    MutableLiveData<Boolean> sessionExpiredLiveData;

    private boolean injected = false;
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    public SplashActivity() {
        addOnContextAvailableListener(context -> inject());
    }

    /** Opens the launcher again; finishCurrent also closes the calling screen. */
    public static void start(Activity activity, boolean finishCurrent) {
        activity.startActivity(new Intent(activity, SplashActivity.class));
        if (finishCurrent) {
            activity.finish();
        }
    }

    /** Opens the launcher in a fresh task, dropping every open screen; finishCurrent closes the caller. */
    public static void restart(Activity activity, boolean finishCurrent) {
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        if (finishCurrent) {
            activity.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // A new session starts unexpired, and an earlier connection error is not shown again.
        sessionExpiredLiveData.setValue(false);
        AppCache.getInstance().getConnectionError().setValue(null);
        AppCache.getInstance().getConnectionError().observe(this, this::onConnectionError);

        SplashViewModel viewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        viewModel.getContentLoaded().observe(this, this::onContentLoaded);
        if (savedInstanceState == null || getLastNonConfigurationInstance() == null) {
            viewModel.loadContent();
        }
    }

    private void onConnectionError(Pair<String, Object> error) {
        if (error != null) {
            MessageDisplay.showErrorDialog(this, R.string.no_internet_connection_text);
        }
    }

    private void onContentLoaded(Boolean loaded) {
        if (loaded == null) {
            return;
        }
        if (!loaded) {
            MessageDisplay.showErrorDialog(this, R.string.no_internet_connection_text);
            return;
        }
        // New-platform requests go to the platform of the loaded config from now on.
        sessionStore.setBaseUrl(UrlProvider.getPlatformUrl());
        AppCache.getInstance().getAppReady().setValue(true);
        openNextScreen(getIntent().getDataString());
    }

    private void openNextScreen(String deepLinkData) {
        Account[] accounts = AccountManager.get(this).getAccountsByType("com.selvetia.iqpari");
        if (accounts.length > 0) {
            AuthenticationActivity.startWithAccount(this, accounts[0], deepLinkData);
        } else if (AppSession.getInstance().isGuest()) {
            // Guest mode 0 is what the login screen's guest entry stores.
            MainActivity.startFromSplash(this, true, deepLinkData);
        } else {
            AuthenticationActivity.startWithDeepLink(this, 0, deepLinkData);
        }
        finish();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void inject() {
        if (!injected) {
            injected = true;
            ((SplashActivityComponent) generatedComponent()).inject(UnsafeCasts.<SplashActivity>unsafeCast(this));
        }
    }
}
