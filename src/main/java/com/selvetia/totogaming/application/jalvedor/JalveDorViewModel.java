package com.selvetia.totogaming.application.jalvedor;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.List;

import api.BettingServiceProvider;
import app.core.AppPreferences;
import io.reactivex.schedulers.Schedulers;
import jalvedor.JalveDorState;
import jalvedor.SettingsStore;

/**
 * The bet slip's stakes and totals, taken from SettingsStore: the stake list, the total odds
 * (shown for two stakes or more), the maximum stake the backend allows and the amount picked for
 * the bet.
 */
public final class JalveDorViewModel extends BaseViewModel {

    public final MutableLiveData<Boolean> placeBetEnabled = new MutableLiveData<>(false);

    private final MutableLiveData<List<Stake>> stakes = new MutableLiveData<>();
    private final MutableLiveData<Double> totalOdds = new MutableLiveData<>();
    private final MutableLiveData<Integer> totalVisibility = new MutableLiveData<>();
    private final MutableLiveData<Double> maxStake = new MutableLiveData<>();
    private final MutableLiveData<Double> selectedAmount = new MutableLiveData<>();
    private final MutableLiveData<Boolean> oddsOptionChecked = new MutableLiveData<>();
    /** Keeps the slip in step with SettingsStore while the main screen lives. */
    private final Observer<List<Stake>> betsObserver = bets -> loadStakes();
    /** 0 while the backend has not given a maximum. */
    private double maxStakeValue;

    public JalveDorViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<Stake>> getStakes() {
        return stakes;
    }

    public MutableLiveData<Double> getTotalOdds() {
        return totalOdds;
    }

    public MutableLiveData<Integer> getTotalVisibility() {
        return totalVisibility;
    }

    public MutableLiveData<Double> getMaxStake() {
        return maxStake;
    }

    public MutableLiveData<Double> getSelectedAmount() {
        return selectedAmount;
    }

    public MutableLiveData<Boolean> getOddsOptionChecked() {
        return oddsOptionChecked;
    }

    /**
     * Shows the slip of the given state, e.g. one applied from a deep link, and follows later
     * changes of the slip while the activity lives.
     */
    public void openJalveDor(JalveDorState state, MainActivity activity) {
        state.setStakesList(SettingsStore.getInstance().getStakes());
        SettingsStore.getInstance().getBets().observe(activity, betsObserver);
        loadStakes();
    }

    public void loadStakes() {
        oddsOptionChecked.setValue(AppPreferences.isAgreeOddChanges());
        refreshStakes();
    }

    public void refreshStakes() {
        stakes.setValue(SettingsStore.getInstance().getStakes());
        recalculate();
    }

    /** Called when the app is ready again: the slip is shown anew from the store. */
    public void refreshBets() {
        SettingsStore.getInstance().notifyChanged();
        refreshStakes();
    }

    public void recalculate() {
        int count = SettingsStore.getInstance().getBetCount();
        totalOdds.setValue(SettingsStore.getInstance().getMultiplier());
        totalVisibility.setValue(count > 1 ? View.VISIBLE : View.GONE);
        placeBetEnabled.setValue(count > 0 && !SettingsStore.getInstance().hasLockedStakes());
    }

    public void removeStake(Stake stake) {
        SettingsStore.getInstance().removeStake(stake);
        recalculate();
    }

    public void clearStakes() {
        for (Stake stake : SettingsStore.getInstance().getStakes()) {
            SettingsStore.getInstance().removeStake(stake);
        }
        refreshStakes();
    }

    /** The amount of each single bet (mode 0). */
    public void setSingleAmount(double amount) {
        SettingsStore.getInstance().setStakeAmount(amount);
        for (Stake stake : SettingsStore.getInstance().getStakes()) {
            stake.setSingleBetAmount(amount);
        }
        recalculate();
    }

    /**
     * A valid amount is positive and, once the backend has given a maximum, not above it.
     */
    public boolean isAmountValid(double amount) {
        return amount > 0 && (maxStakeValue <= 0 || amount <= maxStakeValue);
    }

    /** Forgets the maximum stake of the previous slip. */
    public void reset() {
        maxStakeValue = 0;
    }

    /**
     * Asks the backend for the highest amount the slip allows and picks it as the amount.
     */
    public void requestMaxBet(JalveDorState state) {
        state.setLanguageId(AppPreferences.getLanguageId());
        state.setStakesList(SettingsStore.getInstance().getStakes());
        setLoading(true);
        subscribeWithError(BettingServiceProvider.getBettingService().getMaxBetAmount(state)
                        .subscribeOn(Schedulers.io()),
                this::onMaxBetLoaded,
                throwable -> handleError(throwable, throwable.getMessage(), null));
    }

    private void onMaxBetLoaded(ResponseData<Double> response) {
        setLoading(false);
        if (response.isSuccess() && response.getData() != null) {
            maxStakeValue = response.getData();
            maxStake.setValue(maxStakeValue);
            selectedAmount.setValue(maxStakeValue);
        } else {
            showError(response.getMessage());
        }
    }

    public void unregisterObservers(LifecycleOwner owner) {
        removeObservers(owner);
        stakes.removeObservers(owner);
        totalOdds.removeObservers(owner);
        totalVisibility.removeObservers(owner);
        maxStake.removeObservers(owner);
        selectedAmount.removeObservers(owner);
        oddsOptionChecked.removeObservers(owner);
        placeBetEnabled.removeObservers(owner);
    }

    public void clearObservers(LifecycleOwner owner) {
        SettingsStore.getInstance().getBets().removeObserver(betsObserver);
        unregisterObservers(owner);
    }
}
