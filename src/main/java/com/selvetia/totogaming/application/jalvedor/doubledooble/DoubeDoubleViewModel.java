/*
 * Fetches a state object from a URL that UrlProvider supplies and publishes it through a lazily
 * created LiveData. loadDoubleDouble runs the request through subscribeSafely, and postResult
 * posts each successful result so that observers receive it on the main thread.
 */
package com.selvetia.totogaming.application.jalvedor.doubledooble;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.velderio.UrlProvider;

import app.jalvedor.doubledouble.DoubleDoubleState;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;

import api.BankListServiceProvider;

public class DoubeDoubleViewModel extends BaseViewModel {

    private MutableLiveData<DoubleDoubleState> results;

    public DoubeDoubleViewModel(@NonNull Application application) {
        super(application);
    }

    private void postResult(DoubleDoubleState result) {
        // publish the loaded result to observers
        getResults().postValue(result);
    }

    /**
     * Each call starts a new request; results are posted in completion order, and observers end on
     * the last one posted.
     */
    public void loadDoubleDouble() {
        String url = UrlProvider.getDoubleDoobleUrl();
        subscribeSafely(
                BankListServiceProvider.getInstance()
                        .getBankList(url),
                this::postResult
        );
    }

    /**
     * Created lazily so that observers and postResult share the same instance.
     */
    public MutableLiveData<DoubleDoubleState> getResults() {
        if (this.results == null) {
            this.results = new MutableLiveData<>();
        }
        return results;
    }

}
