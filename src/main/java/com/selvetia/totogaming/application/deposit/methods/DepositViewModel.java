/*
 * Fetches the deposit methods from PaymentRepository when refresh is called. It posts the data of
 * a successful response to the depositItems LiveData, which the methods fragment observes. Both
 * LiveData values are created by their getters on first use, so observers and the load handler
 * each share one instance.
 */
package com.selvetia.totogaming.application.deposit.methods;

import app.repository.PaymentRepository;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.selvetia.totogaming.model.rest.data.response.cupis.channels.ChannelsItem;

import java.util.ArrayList;
import java.util.List;

public final class DepositViewModel extends BaseViewModel {

    private final PaymentRepository repository;
    private MutableLiveData<List<DepositItem>> offlineDepositItems;
    private MutableLiveData<List<DepositItem>> depositItems;
    private List<ChannelsItem> channels = new ArrayList<>();

    public DepositViewModel(@NonNull Application application,
                            PaymentRepository repository) {
        super(application);
        this.repository = repository;
    }

    /**
     * refresh goes through loadDeposits to fetchDeposits, and each call starts a new request.
     */
    private void loadDeposits() {
        fetchDeposits();
    }

    private void fetchDeposits() {
        subscribeSafely(
                repository.getDeposits(Boolean.TRUE),
                this::onDepositsLoaded);
    }

    private void onDepositsLoaded(FinalResponse<List<DepositItem>> response) {
        // A response that is not a success posts nothing. Observers keep the previous list, or
        // have none on the first load.
        if (response.isSuccess()) {
            final List<DepositItem> data = response.getData();

            getDepositItems()
                    .postValue(data);
        }
    }

    void refresh() {
        loadDeposits();
    }

    MutableLiveData<List<DepositItem>> getOfflineDepositItems() {
        if (offlineDepositItems == null) {
            offlineDepositItems = new MutableLiveData<>();
        }

        return offlineDepositItems;
    }

    MutableLiveData<List<DepositItem>> getDepositItems() {
        if (depositItems == null) {
            depositItems = new MutableLiveData<>();
        }

        return depositItems;
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        // Removes the fragment's observers from both lists, on top of those the base class
        // removes.
        getDepositItems().removeObservers(owner);
        getOfflineDepositItems().removeObservers(owner);
    }
}
