/*
 * Keeps one process-wide instance whose LiveData holds the list. getWithdrawalMethods returns the
 * same LiveData on every call and starts a request only while it has no value and none is in
 * flight. The request runs on the io scheduler and its result is delivered on the main thread,
 * where onLoaded or onError clears the loading flag.
 */
package com.selvetia.totogaming.app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import java.util.List;

import api.PaymentRequestServiceProvider;
import app.velderio.AppLog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The partner's withdrawal methods, loaded once and shared by the screens that list them. A failed
 * load is retried by the next getWithdrawalMethods call.
 */
public final class WithdrawalMethodsRepository {

    private static final WithdrawalMethodsRepository instance = new WithdrawalMethodsRepository();

    private final MutableLiveData<List<WithdrawalItem>> withdrawalMethods = new MutableLiveData<>();
    private boolean loading;

    private WithdrawalMethodsRepository() {
    }

    public static WithdrawalMethodsRepository getInstance() {
        return instance;
    }

    public LiveData<List<WithdrawalItem>> getWithdrawalMethods() {
        // Once a list is stored, no further request is made, so later server changes are not
        // picked up while the process lives.
        if (withdrawalMethods.getValue() == null && !loading) {
            loading = true;
            PaymentRequestServiceProvider.getPaymentRequestService().getWithdrawalSystems()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onLoaded, this::onError);
        }
        return withdrawalMethods;
    }

    private void onLoaded(ResponseData<List<WithdrawalItem>> response) {
        loading = false;
        // An unsuccessful response or null data leaves the value null, so the next call asks
        // again.
        if (response.isSuccessPlatform() && response.getData() != null) {
            withdrawalMethods.setValue(response.getData());
        }
    }

    private void onError(Throwable throwable) {
        loading = false;
        AppLog.logWarning("Withdrawal methods: " + throwable.getMessage());
    }
}
