/*
 * Loads deposit transactions from PaymentRepository for a given request. It publishes them through
 * two LiveData values created on first use: the list itself and the number of entries whose
 * partner status is 1. Loading is switched on before the request and off in both the success and
 * error handlers. An error only logs a warning and leaves both values unchanged.
 */
package com.selvetia.totogaming.application.deposit.history;

import app.repository.PaymentRepository;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.velderio.AppLog;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import java.util.List;

public final class DepositHistoryViewModel extends BaseViewModel {

    private final PaymentRepository repository;
    private MutableLiveData<List<DepositTransaction>> transactions;
    private MutableLiveData<Integer> transactionCount;

    public DepositHistoryViewModel(@NonNull Application application,
                                   PaymentRepository repository) {
        super(application);
        this.repository = repository;
    }

    /**
     * Counts entries with partner status 1. For statuses 1, 3 and 1 it returns 2.
     */
    private int countApproved(@NonNull List<DepositTransaction> transactions) {
        int count = 0;
        for (final DepositTransaction depositTransaction : transactions) {
            if (depositTransaction.getPartnerStatus() == 1) {
                count++;
            }
        }

        return count;
    }

    private void onTransactionsLoaded(FinalResponse<List<DepositTransaction>> response) {
        setLoading(false);

        final List<DepositTransaction> data = response.getData();

        // postValue lets the handler run off the main thread. If two posts arrive before the main
        // thread runs, observers see only the latest one.
        getTransactions()
                .postValue(data);

        // The count is taken from the same list that was just posted, so the two values match.
        getTransactionCount()
                .postValue(countApproved(data));
    }

    private void onLoadError(Throwable error) {
        setLoading(false);
        AppLog.logWarning(error.getLocalizedMessage());
    }

    MutableLiveData<List<DepositTransaction>> getTransactions() {
        // Created on first use, so the fragment and the load handlers share one instance whichever
        // of them touches it first.
        if (transactions == null) {
            transactions = new MutableLiveData<>();
        }

        return transactions;
    }

    void loadTransactions(@NonNull GetDepositTransactionRequest request) {
        // The loading state is turned on before subscribing. Both onTransactionsLoaded and
        // onLoadError turn it off again.
        setLoading(true);
        subscribeWithError(repository.getTransactions(request),
                this::onTransactionsLoaded,
                this::onLoadError);
    }

    MutableLiveData<Integer> getTransactionCount() {
        if (transactionCount == null) {
            transactionCount = new MutableLiveData<>();
        }

        return transactionCount;
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        // Extends the base removal to both LiveData values. The getters create them if they do not
        // exist yet.
        getTransactions().removeObservers(owner);
        getTransactionCount().removeObservers(owner);
    }
}
