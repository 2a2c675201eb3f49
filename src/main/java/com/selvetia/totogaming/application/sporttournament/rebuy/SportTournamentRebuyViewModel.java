/*
 * Holds the rebuy screen's state and calls the account service for it. loadRebuyInfo fetches the
 * tournament's rebuy info and stores it both in a field and in LiveData. submitRebuy posts the
 * amount and reports success through getRebuyDone. The LiveData holders are created lazily on
 * first access, with the limit type starting at MIN and the done flag at false.
 */
package com.selvetia.totogaming.application.sporttournament.rebuy;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import api.AccountServiceProvider;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.TournamentRebuyInfoPayload;
import com.selvetia.totogaming.model.rest.data.request.TournamentRebuyPayload;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentRebuyInfo;

import okhttp3.ResponseBody;
public final class SportTournamentRebuyViewModel extends BaseViewModel {

    private MutableLiveData<SportTournamentRebuyInfo> rebuyInfoLiveData;
    private MutableLiveData<RebuyLimitType> rebuyLimitLiveData;
    private MutableLiveData<Boolean> rebuyDoneLiveData;
    /**
     * Set only when the info response arrives. isAmountOutOfRange reads it and treats every
     * amount as in range until then.
     */
    private SportTournamentRebuyInfo rebuyInfo;

    public SportTournamentRebuyViewModel(Application application) {
        super(application);
    }

    private void storeInfo(SportTournamentRebuyInfo info) {
        this.rebuyInfo = info;
        // postValue lets this run off the main thread; observers receive the value on the main
        // thread.
        getRebuyInfo().postValue(info);
    }

    private void onRebuyDone(ResponseBody apiResponse) {
        // Posts true whenever a response arrives, without reading the body. The field is created
        // in getRebuyDone, which must have been called first.
        rebuyDoneLiveData.postValue(true);
    }

    public void loadRebuyInfo(int tournamentId) {
        // The response goes to storeInfo, which sets the field before posting to the LiveData.
        subscribeSafely(
                AccountServiceProvider.getAccountService().fetchRebuyInfo(
                        new TournamentRebuyInfoPayload(tournamentId)
                ),
                this::storeInfo
        );
    }

    public MutableLiveData<SportTournamentRebuyInfo> getRebuyInfo() {
        if (rebuyInfoLiveData == null) {
            rebuyInfoLiveData = new MutableLiveData<>();
        }
        return rebuyInfoLiveData;
    }

    public MutableLiveData<RebuyLimitType> getLimitType() {
        if (rebuyLimitLiveData == null) {
            rebuyLimitLiveData = new MutableLiveData<>(RebuyLimitType.MIN);
        }
        return rebuyLimitLiveData;
    }

    public MutableLiveData<Boolean> getRebuyDone() {
        if (rebuyDoneLiveData == null) {
            rebuyDoneLiveData = new MutableLiveData<>(false);
        }
        return rebuyDoneLiveData;
    }

    public void submitRebuy(double rebuyAmount) {
        subscribeSafely(
                AccountServiceProvider.getAccountService().postRebuy(
                        new TournamentRebuyPayload(rebuyAmount)
                ),
                this::onRebuyDone
        );
    }

    /**
     * True when amount is below the min or above the max coins amount, with both ends counting as
     * in range; the negated comparisons also put NaN out of range. For example, with min 10 and
     * max 100, 10 and 100 pass while 9.5 fails.
     */
    public boolean isAmountOutOfRange(double amount) {
        if (rebuyInfo == null) {
            return false;
        }
        return !(amount >= rebuyInfo.getMinCoinsAmount()) || !(amount <= rebuyInfo.getMaxCoinsAmount());
    }

    public enum RebuyLimitType {
        MIN, MAX
    }
}
