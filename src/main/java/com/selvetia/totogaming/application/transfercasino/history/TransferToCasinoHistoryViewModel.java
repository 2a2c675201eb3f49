/*
 * Loads the casino transfer history for the list fragment and acts as the filter's listener.
 * loadHistory turns the current GetDepositTransactionRequest, or a default 16-day one, into a
 * PaymentHistoryRequest carrying only the dates. The response fills two lazily created LiveData:
 * the transaction list and the count of entries with partner status 1. The request is shared
 * state: the filter reads it through getRequest, replaces it through onFilterApplied, and
 * removeObservers clears it.
 */
package com.selvetia.totogaming.application.transfercasino.history;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetAllUserTransactionRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentHistoryRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.history.PaymentHistoryPartnerResponse;

import java.util.Calendar;
import java.util.List;

import api.PaymentRequestServiceProvider;

import app.core.AppPreferences;

import filter.TransferFilterListener;

import app.velderio.DateFormatter;

public final class TransferToCasinoHistoryViewModel extends BaseViewModel implements TransferFilterListener {
    
    private MutableLiveData<List<DepositTransaction>> transactions;
    private MutableLiveData<Integer> pendingCount;
    
    private GetDepositTransactionRequest request;
    
    public TransferToCasinoHistoryViewModel(Application application) {
        super(application);
    }
    
    // Default request covering the last 16 days
    private GetAllUserTransactionRequest getDefaultRequest() {
        Calendar endCalendar = Calendar.getInstance();
        Calendar startCalendar = Calendar.getInstance();
        // Relies on the lenient Calendar to roll a negative day into the previous month, e.g.
        // March 5 gives day -11, which becomes February 17 in a non-leap year, exactly 16 days
        // back.
        startCalendar.set(Calendar.DAY_OF_MONTH, endCalendar.get(Calendar.DAY_OF_MONTH) - 16);
        
        String startDate = DateFormatter.format(startCalendar);
        String endDate = DateFormatter.format(endCalendar);
        
        // This 16 is the period value the filter compares against its presets.
        return new GetAllUserTransactionRequest(16, startDate, endDate, 0);
    }
    
    private PaymentHistoryRequest toPaymentHistoryRequest(GetDepositTransactionRequest depositTransactionRequest) {
        final PaymentHistoryRequest paymentHistoryRequest = new PaymentHistoryRequest();
        paymentHistoryRequest.setStartDate(depositTransactionRequest.getStartDate());
        paymentHistoryRequest.setEndDate(depositTransactionRequest.getEndDate());
        // Only the two dates and a type of 0 are sent; the time period and the other request
        // fields are not sent.
        paymentHistoryRequest.setType(0);
        return paymentHistoryRequest;
    }
    
    private int countPendingTransactions(List<DepositTransaction> paymentRequests) {
        int count = 0;
        for (DepositTransaction depositTransaction : paymentRequests) {
            if (depositTransaction.getPartnerStatus() == 1) {
                count++;
            }
        }
        return count;
    }
    
    private void onHistoryResponse(ResponseData<PaymentHistoryPartnerResponse> result) {
        // Cleared before the success check so that a failed call also ends loading; on failure
        // both LiveData keep their previous values.
        setLoading(false);
        if (result.isSuccessPlatform()) {
            // postValue lets this callback run off the main thread; the list and the count come
            // from the same response.
            getTransactions().postValue(result.getData().getPaymentRequests());
            getPendingCount().postValue(countPendingTransactions(result.getData().getPaymentRequests()));
        }
    }
    
    MutableLiveData<List<DepositTransaction>> getTransactions() {
        if (transactions == null) {
            transactions = new MutableLiveData<>();
        }
        return transactions;
    }
    
    void loadHistory() {
        if (request == null) {
            // Built only when no filter has supplied a request, or after removeObservers has
            // cleared it.
            request = new GetDepositTransactionRequest(getDefaultRequest(), 0, 0, AppPreferences.getLanguageId());
        }
        
        setLoading(true);
        subscribeSafely(
                PaymentRequestServiceProvider.getPaymentRequestService().getPaymentHistory(toPaymentHistoryRequest(request)),
                this::onHistoryResponse
        );
    }
    
    MutableLiveData<Integer> getPendingCount() {
        if (pendingCount == null) {
            pendingCount = new MutableLiveData<>();
        }
        return pendingCount;
    }
    
    GetDepositTransactionRequest getRequest() {
        return request;
    }
    
    @Override
    public void onFilterApplied(GetDepositTransactionRequest request) {
        this.request = request;
        // Starts the load right away with the new request.
        loadHistory();
    }
    
    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        getTransactions().removeObservers(owner);
        getPendingCount().removeObservers(owner);
        // The next loadHistory without a newer onFilterApplied therefore falls back to the default
        // 16-day range.
        request = null;
    }
}
