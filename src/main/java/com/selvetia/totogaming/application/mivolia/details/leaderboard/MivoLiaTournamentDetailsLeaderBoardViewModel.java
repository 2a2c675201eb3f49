/*
 * loadLeaderboard shows loading and fetches the day's leaderboard on an IO thread in the current
 * app language. The response goes to onLeaderboardLoaded, which publishes the data or shows the
 * server message. A failed call also ends loading and is passed to handleError.
 */
package com.selvetia.totogaming.application.mivolia.details.leaderboard;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaLeaderboardResponse;

import api.AccountServiceProvider;
import app.core.AppPreferences;
import io.reactivex.schedulers.Schedulers;

/**
 * The leaderboard of a bet race tournament on a given day.
 */
public final class MivoLiaTournamentDetailsLeaderBoardViewModel extends BaseViewModel {

    /**
     * Keeps the last leaderboard shown; a load without data leaves it unchanged.
     */
    private final MutableLiveData<MivoLiaLeaderboardResponse> leaderboardData = new MutableLiveData<>();

    public MivoLiaTournamentDetailsLeaderBoardViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<MivoLiaLeaderboardResponse> getLeaderboardData() {
        return leaderboardData;
    }

    /**
     * @param date the day in the request date format
     */
    public void loadLeaderboard(int tournamentId, String date) {
        // Both the success and the error path turn this off again.
        setLoading(true);
        subscribeWithError(AccountServiceProvider.getAccountService()
                        .getMivoLiaTournamentLeaderboard(tournamentId, AppPreferences.getLanguageId(), date)
                        .subscribeOn(Schedulers.io()),
                this::onLeaderboardLoaded,
                throwable -> {
                    setLoading(false);
                    handleError(throwable, throwable.getMessage(), null);
                });
    }

    private void onLeaderboardLoaded(ResponseData<MivoLiaLeaderboardResponse> response) {
        setLoading(false);
        // Only the presence of data decides: a response that carries data is shown whatever its
        // success flag says.
        if (response.getData() != null) {
            leaderboardData.setValue(response.getData());
        } else {
            showError(response.getMessage());
        }
    }
}
