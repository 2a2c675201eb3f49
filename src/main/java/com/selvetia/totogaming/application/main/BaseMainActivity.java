package com.selvetia.totogaming.application.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.util.Consumer;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelProvider;

import app.core.AppSession;
import app.core.LoadingOverlay;
import app.core.MessageDisplay;
import app.core.SportTreeCache;
import app.velderio.AmountFormatter;
import app.velderio.ErrorResult;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.authentication.SessionExpiredFragment;
import com.selvetia.totogaming.base.view.activities.BaseActivity;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.onlineChat.OnlineChatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import event.EventObserver;

import listeners.BetSlipListener;
import listeners.SportsUpdateListener;

import loading.LoadingHost;

/**
 * Hilt base of MainActivity (injection once a context is available) and the main-screen services
 * its screens call: tab and drawer navigation by item id, loading and messages (LoadingHost),
 * soft-keyboard visibility for the bet slip and payment forms, full screen in landscape and the
 * drawer header balance; the end of the session (SportsUpdateListener).
 */
public abstract class BaseMainActivity extends BaseActivity
        implements GeneratedComponentManager<Object>, LoadingHost, SportsUpdateListener {

    private boolean injected = false;
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private final LoadingOverlay loadingOverlay = new LoadingOverlay();
    private boolean keyboardVisible;
    private BetSlipListener jalveDorListener;
    private Consumer<Boolean> keyboardListener;

    BaseMainActivity() {
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The balance poll reports a session the server ended through onSessionExpired.
        SportTreeCache.getInstance().addUpdateListener(this);
    }

    @Override
    protected void onDestroy() {
        // The closed screen is no longer told of an ended session.
        SportTreeCache.getInstance().removeUpdateListener(this);
        super.onDestroy();
    }

    /** Selects the bottom-navigation tab with this item id. */
    public abstract void selectNavItem(int itemId);

    /** Runs the drawer action of this item id. */
    public abstract boolean onMenuAction(int id);

    /** Starts the app again from the launcher. */
    public abstract void restartApp();

    /** The balance call found the session gone: the user may log in again or close the app. */
    @Override
    public void onSessionExpired() {
        SessionExpiredFragment.newInstance().showDialog(getSupportFragmentManager());
    }

    @Override
    public void onLogoutComplete() {
        restartApp();
    }

    public void openSports() {
        selectNavItem(R.id.action_events);
    }

    public void navigateToHome() {
        selectNavItem(R.id.action_events);
    }

    public void selectNavigationItem(int id) {
        onMenuAction(id);
    }

    /** View models post a drawer item id (e.g. R.id.profile) to open that screen. */
    @Override
    public void setScreenTitle(int id) {
        selectNavigationItem(id);
    }

    /** Index of the selected bottom-navigation tab, -1 before the navigation exists. */
    public int getCurrentPosition() {
        BottomNavigationView navigation = findViewById(R.id.bottom_navigation);
        if (navigation != null) {
            Menu menu = navigation.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i).getItemId() == navigation.getSelectedItemId()) {
                    return i;
                }
            }
        }
        return -1;
    }

    public void setJalveDorListener(BetSlipListener listener) {
        jalveDorListener = listener;
    }

    public void setKeyboardListener(Consumer<Boolean> listener) {
        keyboardListener = listener;
    }

    /** Shows the balance the deposit screen received in the drawer header. */
    public void updateBalance(Integer balance) {
        NavigationView navigation = findViewById(R.id.navigation_view);
        if (balance != null && navigation != null && navigation.getHeaderCount() > 0) {
            TextView balanceView = navigation.getHeaderView(0).findViewById(R.id.balance_view);
            balanceView.setText(AmountFormatter.format(balance) + " " + AppSession.getCurrencyShortName());
        }
    }

    /** Tracks the soft keyboard on the content view; call after setContentView. */
    protected void initBaseViews() {
        View content = findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(content);
            boolean visible = insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
            if (visible != keyboardVisible) {
                keyboardVisible = visible;
                if (jalveDorListener != null) {
                    jalveDorListener.onKeyboardVisibilityChanged(visible);
                }
                if (keyboardListener != null) {
                    keyboardListener.accept(visible);
                }
            }
        });
    }

    protected void registerViewModel(BaseViewModel viewModel) {
        viewModel.getLoading().observe(this, loading -> setLoading(loading != null && loading));
        viewModel.getMessages().observe(this, new EventObserver<>(this::showError));
    }

    protected void showError(ErrorResult error) {
        showMessage(error);
    }

    protected void openSupportChat() {
        startActivity(new Intent(this, OnlineChatActivity.class));
    }

    /** Landscape shows the content in full screen, without the system bars. */
    protected void onFullScreenChanged(boolean fullScreen) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (fullScreen) {
            controller.hide(WindowInsetsCompat.Type.systemBars());
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        onFullScreenChanged(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    @Override
    public void setLoading(boolean isLoading) {
        LoadingContainerView progressView = findViewById(R.id.progress_view);
        if (progressView != null) {
            progressView.setLoading(isLoading);
        }
    }

    @Override
    public void setLayoutLoading(boolean isLoading, ViewGroup parent) {
        if (isLoading) {
            loadingOverlay.show(parent);
        } else {
            loadingOverlay.scheduleTick();
        }
    }

    @Override
    public void showMessage(ErrorResult message) {
        MessageDisplay.show2(this, message);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
            ((MainActivityComponent) generatedComponent()).inject(UnsafeCasts.<MainActivity>unsafeCast(this));
        }
    }
}
