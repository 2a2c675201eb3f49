/*
 * Exposes a stored bet-type setting and the user's balances to a view as LiveData. Each
 * selected-flag getter maps the bet type through an equality test against 1, 2 or 3, so only the
 * flag matching the stored value reads true. The select methods write a new value back through
 * SettingsStore, and that store is what drives the flags to change. The balance texts are mapped
 * from a holder that is seeded once, at construction, with the session's current balance.
 */
package com.selvetia.totogaming.application.bettype;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.velderio.UserStateChecks;

import com.selvetia.totogaming.model.rest.data.response.account.balance.UserBalanceDetails;

import jalvedor.SettingsStore;

import app.core.AppSession;

public class BetTypeViewModel extends ViewModel {

    private final LiveData<Integer> betType;
    /**
     * Holds the balance read from AppSession at construction, and nothing in this class posts to
     * it later, so every balance text reflects that snapshot.
     */
    private final MutableLiveData<UserBalanceDetails> userBalance;

    public BetTypeViewModel() {
        super();
        this.betType = SettingsStore.getInstance().getBetType();
        userBalance = new MutableLiveData<>(AppSession.getInstance().getUserBalance());
    }

    private static Boolean isTypeTwo(Integer value) {
        return value == 2;
    }

    private static Boolean isTypeOne(Integer value) {
        return value == 1;
    }

    private static Boolean isTypeThree(Integer value) {
        return value == 3;
    }

    /**
     * Each call builds a new mapped LiveData, so a caller should fetch it once and observe that
     * one instance.
     */
    public LiveData<Boolean> getTypeTwoSelected() {
        return Transformations.map(betType, BetTypeViewModel::isTypeTwo);
    }

    public LiveData<Boolean> getTypeOneSelected() {
        return Transformations.map(betType, BetTypeViewModel::isTypeOne);
    }

    public LiveData<Boolean> getTypeThreeSelected() {
        return Transformations.map(betType, BetTypeViewModel::isTypeThree);
    }

    public LiveData<String> getBalanceText() {
        return Transformations.map(userBalance, UserBalanceDetails::getBalanceText);
    }

    /**
     * Wraps a single read of UserStateChecks in a fresh LiveData, so the value is fixed at call
     * time and never updates.
     */
    public LiveData<Boolean> getBalanceVisible() {
        return new MutableLiveData<>(UserStateChecks.isSelectBetEnabled());
    }

    public LiveData<String> getTournamentBalanceText() {
        return Transformations.map(userBalance, UserBalanceDetails::getTournamentBalanceText);
    }

    public LiveData<String> getBonusBalanceText() {
        return Transformations.map(userBalance, UserBalanceDetails::getBonusBalanceText);
    }

    public LiveData<Boolean> getTournamentVisible() {
        return new MutableLiveData<>(UserStateChecks.isTournamentIntervalSet());
    }

    public void selectType1() {
        SettingsStore.setBetType(1);
    }

    public void selectType2() {
        SettingsStore.setBetType(2);
    }

    public void selectType3() {
        SettingsStore.setBetType(3);
    }

}
