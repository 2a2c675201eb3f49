/*
 * Polls the logged-in user's cash and bonus balances and writes them into the shared user data and
 * user state. start fetches both once and marks tracking as pending. The first successful cash
 * balance response then starts a Timer that repeats both fetches. A response reporting
 * ERROR_NOT_LOGGED_IN, while a listener is set, stops the timer and reports the expired session to
 * that listener. Responses are observed on the Android main thread, while timer ticks issue the
 * requests from the Timer's own thread.
 */
package app.core;

import core.AppStateHolder;
import android.annotation.SuppressLint;

import app.velderio.AppLog;

import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.balance.ClientBalance;
import com.selvetia.totogaming.model.rest.data.response.account.balance.UserBalanceDetails;

import java.util.Timer;
import java.util.TimerTask;

import io.reactivex.android.schedulers.AndroidSchedulers;

import api.AccountServiceProvider;
import api.ClientServiceProvider;

import listeners.SportsUpdateListener;

final class BalanceTracker {

    private Timer timer;
    private SportsUpdateListener balanceListener;
    /**
     * Set by start and cleared on the first successful balance or on session expiry, so each start
     * call leads to at most one startTracking from here.
     */
    private boolean pendingTracking = false;

    void start() {
        pendingTracking = true;
        refreshBalance();
        fetchBonusBalance();
    }

    @SuppressLint("CheckResult")
    void fetchBonusBalance() {
        final UserData userData = AppSession.getInstance().getUserData();
        ClientServiceProvider
                .getClientService()
                .getClientBalance()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> BalanceTracker.updateBonusBalance(userData, response),
                        BalanceTracker::onBonusError);
    }

    /**
     * Runs only when a user was logged in at request time and the platform reports success. The
     * bonus amount is copied into that user's existing balance details, and nothing changes if
     * those details are absent.
     */
    private static void updateBonusBalance(final UserData userData, final ResponseData response) {
        if (userData != null && response.isSuccessPlatform()) {
            final UserBalanceDetails balanceDetails = userData.getUserBalanceDetails();
            if (balanceDetails != null) {
                final ClientBalance clientBalance = (ClientBalance) response.getData();
                balanceDetails.setBonusBalance(clientBalance.getBonusBalance());
                AppStateHolder.getInstance().getUserState().update(userData);
            }
        }
    }

    void refreshBalance() {
        fetchBalance(null);
    }

    @SuppressLint("CheckResult")
    void fetchBalance(final Runnable runnable) {
        final UserData userData = AppSession.getInstance().getUserData();
        if (userData != null) {
            AccountServiceProvider
                    .getAccountService()
                    .getUserBalance(userData.getId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> onBalanceLoaded(userData, runnable, response),
                            error -> onBalanceError(runnable, error));
        }
    }

    private static void onBonusError(Throwable ignored) {
    }

    private static void onBalanceError(final Runnable runnable, Throwable ignored) {
        if (runnable != null) {
            runnable.run();
        }
    }

    private void onBalanceLoaded(final UserData userData, final Runnable runnable, final ResponseData response) {
        if (response.isSuccess()) {
            if (pendingTracking) {
                startTracking();
                pendingTracking = false;
            }
            final UserBalanceDetails balanceDetails = (UserBalanceDetails) response.getData();
            if (balanceDetails != null) {
                userData.setUserBalanceDetails(balanceDetails);
                AppStateHolder.getInstance().getUserState().update(userData);
            }
        } else if (balanceListener != null && "ERROR_NOT_LOGGED_IN".equals(response.getMessage())) {
            stopTracking();
            pendingTracking = false;
            balanceListener.onSessionExpired();
        }

        if (runnable != null) {
            runnable.run();
        }
    }

    void setListener(final SportsUpdateListener listener) {
        this.balanceListener = listener;
    }

    /** Drops the listener only if it is still this one; a newer screen may have replaced it. */
    void removeListener(final SportsUpdateListener listener) {
        if (balanceListener == listener) {
            balanceListener = null;
        }
    }

    /**
     * Returns at once while a timer exists. The first tick comes 10 seconds after start and then
     * every 60 seconds; with scheduleAtFixedRate, ticks that were delayed run in quick succession
     * to catch up.
     */
    void startTracking() {
        if (timer != null) {
            return;
        }
        timer = new Timer();
        final TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                refreshBalance();
                fetchBonusBalance();
                AppLog.logMessage("track user balance update");
            }
        };
        timer.scheduleAtFixedRate(timerTask, 10000L, 60000L);
    }

    /**
     * Nulls the timer so that a later startTracking can create a new one, since a cancelled Timer
     * cannot take new tasks.
     */
    void stopTracking() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            AppLog.logMessage("stop tracking !! user balance update");
        }
    }

}
