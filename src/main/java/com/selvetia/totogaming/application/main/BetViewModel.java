package com.selvetia.totogaming.application.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.bet.DepositOptions;
import com.selvetia.totogaming.model.rest.data.response.bet.PlaceBetResponse;

import api.BettingServiceProvider;
import app.core.AppPreferences;
import event.Event;
import io.reactivex.schedulers.Schedulers;
import jalvedor.JalveDorState;
import jalvedor.SettingsStore;

/**
 * Places the bet slip, shared by the main activity and its screens. While a bet is being placed
 * the screens are blocked from changing the slip.
 */
public final class BetViewModel extends BaseViewModel {

    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    private final MutableLiveData<Event<PlaceBetResponse>> placeBetResult = new MutableLiveData<>();
    private final MutableLiveData<Event<DepositOptions>> depositOptions = new MutableLiveData<>();
    private boolean blocked;

    public BetViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public MutableLiveData<Event<PlaceBetResponse>> getPlaceBetResult() {
        return placeBetResult;
    }

    /** Deposit offers for a bet that the balance does not cover. */
    public MutableLiveData<Event<DepositOptions>> getDepositOptions() {
        return depositOptions;
    }

    public boolean isBlocked() {
        return blocked;
    }

    /**
     * Sends the slip's stakes with the state's amount and options. A second call while one is
     * running is ignored.
     */
    public void placeBet(JalveDorState state) {
        if (blocked) {
            return;
        }
        blocked = true;
        loadingState.setValue(true);
        state.setLanguageId(AppPreferences.getLanguageId());
        state.setStakesList(SettingsStore.getInstance().getStakes());
        subscribeWithError(BettingServiceProvider.getBettingService().makeBet(state)
                        .subscribeOn(Schedulers.io()),
                this::onBetPlaced, this::onBetFailed);
    }

    private void onBetPlaced(ResponseData<PlaceBetResponse> response) {
        blocked = false;
        loadingState.setValue(false);
        if (response.isSuccess() && response.getData() != null) {
            placeBetResult.setValue(new Event<>(response.getData()));
        } else {
            showError(response.getMessage());
        }
    }

    private void onBetFailed(Throwable throwable) {
        blocked = false;
        loadingState.setValue(false);
        handleError(throwable, throwable.getMessage(), null);
    }
}
