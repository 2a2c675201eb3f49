/*
 * Keeps a Match current from a server subscription and exposes it through LiveData. setMatch
 * stores the match and subscribes with code 1013, keyed by this object's hash code. Each response
 * carrying the same match id is merged into the held object, which is then posted. removeObservers
 * ends that subscription and detaches the given owner's observers.
 */
package com.selvetia.totogaming.application.details.sections.liveinfo;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.velderio.AppLog;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.ResponseModel;

import net.elvilio.ApiClient;
import net.elvilio.Callback;
import net.elvilio.Response;

import com.fasterxml.jackson.core.type.TypeReference;

public final class PipViewModel extends BaseViewModel {

    /**
     * The same instance is posted on every update, so observers receive one object that keeps
     * changing.
     */
    private Match match;
    private MutableLiveData<Match> matchLiveData;

    /**
     * The hash code is the key that removeObservers later passes to unsubscribe.
     */
    private void subscribeToMatch() {
        ApiClient.getInstance().subscribe(1013,
                this.hashCode(), new TypeReference<ResponseModel<Match>>() {
                }, new Callback<ResponseModel<Match>>() {
                    @Override
                    public void onResponse(Response<ResponseModel<Match>> response) {
                        if (response.hasBody()) {
                            Match match = response.getBody().getData();
                            // Updates are ignored if they arrive before setMatch or carry a
                            // different id. The held object is updated in place and posted to
                            // matchLiveData.
                            if (PipViewModel.this.match != null && match != null) {
                                if (PipViewModel.this.match.getId() == match.getId()) {
                                    PipViewModel.this.match.update(match);
                                    getMatchLiveData().postValue(PipViewModel.this.match);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // A failure clears the loading flag and logs the message; the held match
                        // is left as it was.
                        setLoading(false);
                        AppLog.logWarning(throwable.getMessage());
                    }
                });
    }


    public PipViewModel(Application application) {
        super(application);
    }

    /**
     * Each call opens another subscription with the same code and key.
     */
    public void setMatch(final Match match) {
        this.match = match;
        subscribeToMatch();
    }

    /**
     * Created on first use; postValue is used on it because the callbacks may run off the main
     * thread.
     */
    public MutableLiveData<Match> getMatchLiveData() {
        if (matchLiveData == null)
            matchLiveData = new MutableLiveData<>();

        return matchLiveData;
    }

    @Override
    public void removeObservers(LifecycleOwner lifecycleOwner) {
        super.removeObservers(lifecycleOwner);
        // The subscription ends here, but the held match and the LiveData object remain.
        ApiClient.getInstance().unsubscribe(1013, hashCode());
        getMatchLiveData().removeObservers(lifecycleOwner);
    }
}
