/*
 * Loads the user's bonuses and cancels a bonus through the account service, publishing the results
 * as LiveData. Each request runs through subscribeSafely with a success callback. loadBonuses
 * raises the loading flag and each success callback lowers it, then posts either the list or the
 * cancel response, which is safe from any thread. Both LiveData fields are created lazily on first
 * access, so the getters and the callbacks share one instance of each.
 */
package com.selvetia.totogaming.application.bonus;

import android.app.Application;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.velderio.ErrorResult;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.Bonus;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.BonusCancelPayload;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.BonusPayload;

import java.util.List;

import api.AccountServiceProvider;

public final class BonusViewModel extends BaseViewModel {

    private MutableLiveData<List<Bonus>> bonuses;
    private MutableLiveData<ResponseData> cancelResult;

    public BonusViewModel(@NonNull Application application) {
        super(application);
    }

    private void onCancelSuccess(ResponseData result) {
        setLoading(false);
        getCancelResult().postValue(result);
        showCancelledMessage();
    }

    private void onBonusesLoaded(ResponseData result) {
        setLoading(false);
        // The response data is cast unchecked to a list of Bonus, so a payload of another type
        // only fails later, where an element is read.
        getBonuses().postValue((List<Bonus>) result.getData());
    }

    /**
     * Reports success through the base class's message channel, using string resource ids for
     * level and title and the fixed code 4.
     */
    private void showCancelledMessage() {
        postMessage(ErrorResult
                .newBuilder()
                .setLevel(R.string.text_cancelled_successfully)
                .setTitle(R.string.bonus_bet_system)
                .setCode(4)
                .build());
    }

    /**
     * Unlike loadBonuses, this does not raise the loading flag before subscribing.
     */
    void cancelBonus(BonusCancelPayload cancelPayload) {
        subscribeSafely(
                AccountServiceProvider.getAccountService()
                        .cancelBonus(cancelPayload),
                this::onCancelSuccess
        );
    }

    MutableLiveData<ResponseData> getCancelResult() {
        if (cancelResult == null) {
            cancelResult = new MutableLiveData<>();
        }
        return cancelResult;
    }

    MutableLiveData<List<Bonus>> getBonuses() {
        if (this.bonuses == null) {
            this.bonuses = new MutableLiveData<>();
        }
        return bonuses;
    }

    void loadBonuses(BonusPayload payload) {
        setLoading(true);
        subscribeSafely(
                AccountServiceProvider.getAccountService()
                        .getBonuses(payload),
                this::onBonusesLoaded
        );
    }

    /**
     * Detaches the owner from the base observers and from both lists; calling the getters here
     * creates either LiveData if it did not yet exist.
     */
    @CallSuper
    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);
        getBonuses().removeObservers(owner);
        getCancelResult().removeObservers(owner);
    }

}
