/*
 * Loads the offices where a withdrawal can be paid out once its view exists, and shows them
 * through the parent list. The request carries the language id, a fixed number and the terminal
 * flag from the arguments. It runs on the io scheduler and delivers on the main thread. The
 * Disposable is released in onDestroyView, so a late reply does not reach a destroyed view.
 */
package com.selvetia.totogaming.application.withdrawal.betshoplist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.api.BetShop;

import java.util.List;

import api.AccountServiceProvider;
import app.core.AppPreferences;
import app.velderio.AppLog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Picks the bet shop where a withdrawal is paid out: the partner's offices, or only those with a
 * terminal for a terminal withdrawal.
 */
public final class BetShopSelectFragment extends BetShopListFragment {

    /**
     * Argument key written by newInstance and read in onViewCreated.
     */
    private static final String TERMINAL_KEY = "is_terminal";

    private Disposable request;

    public static BetShopSelectFragment newInstance(boolean isTerminal) {
        // The Bundle is sized for its single entry.
        Bundle args = new Bundle(1);
        args.putBoolean(TERMINAL_KEY, isTerminal);
        BetShopSelectFragment fragment = new BetShopSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading state stays on until either the success or the failure callback clears it.
        setLoading(true);
        request = AccountServiceProvider.getAccountService()
                .getWithdrawOfficesList(AppPreferences.getLanguageId(), 3000066,
                        requireArguments().getBoolean(TERMINAL_KEY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOfficesLoaded, this::onLoadFailed);
    }

    private void onOfficesLoaded(ResponseData<List<BetShop>> response) {
        setLoading(false);
        // Null data shows an empty list, because showBetShops treats null as no shops.
        showBetShops(response.getData());
    }

    private void onLoadFailed(Throwable throwable) {
        setLoading(false);
        // A failure is only logged, and the list keeps whatever it showed before.
        AppLog.logWarning("Bet shops: " + throwable.getMessage());
    }

    @Override
    public void onDestroyView() {
        // Null when the view is destroyed before onViewCreated assigned it.
        if (request != null) {
            request.dispose();
        }
        super.onDestroyView();
    }
}
