/*
 * Requests the sport tournament list once, when the view model is constructed. The request carries
 * the device's UTC offset in whole hours and the user id, and runs on the io scheduler. On success
 * the list goes into NotificationHandler's tournaments LiveData, where other screens read it. An
 * empty response shows its message as an error, and a failure goes to handleError; both turn
 * loading off.
 */
package com.selvetia.totogaming.application.sporttournament.tournmentresult.resultdetails;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;

import java.util.List;
import java.util.TimeZone;

import api.AccountServiceProvider;
import app.core.AppPreferences;
import app.core.AppSession;
import io.reactivex.schedulers.Schedulers;
import notification.NotificationHandler;

/**
 * Loads the sport tournaments once it is created and shares them through NotificationHandler,
 * where the results screen and its leaderboards read them.
 */
public final class SportTournamentResultsDetailsViewModel extends BaseViewModel {

    public SportTournamentResultsDetailsViewModel(@NonNull Application application) {
        super(application);
        loadTournaments();
    }

    private void loadTournaments() {
        UserData user = AppSession.getInstance().getUserData();
        // Raw offset ignores daylight saving, and integer division truncates toward zero: +5:30 is
        // 19,800,000 ms, giving 5, while -3:30 gives -3.
        int timeZoneHours = TimeZone.getDefault().getRawOffset() / 3_600_000;
        setLoading(true);
        // Without a signed-in user the id sent is 0.
        subscribeWithError(AccountServiceProvider.getAccountService()
                        .getTourneerInfo(timeZoneHours, 3000066, user != null ? user.getId() : 0,
                                AppPreferences.getLanguageIsoCode(), String.valueOf(AppPreferences.getLanguageId()))
                        .subscribeOn(Schedulers.io()),
                this::onTournamentsLoaded,
                throwable -> {
                    setLoading(false);
                    handleError(throwable, throwable.getMessage(), null);
                });
    }

    private void onTournamentsLoaded(ResponseData<List<SportTournamentInfo>> response) {
        setLoading(false);
        if (response.getData() != null) {
            // Data only goes to the shared LiveData, so everything observing it gets the new list.
            NotificationHandler.getInstance().getTournaments().setValue(response.getData());
        } else {
            // With no data the shared tournament list keeps its previous value.
            showError(response.getMessage());
        }
    }
}
