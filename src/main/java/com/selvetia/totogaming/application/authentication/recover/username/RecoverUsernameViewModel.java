/*
 * Requests a username reminder for an email or phone through the client service's forgetUserName
 * call, wrapped in a ForgetUserNamePayload. It turns loading on before the call and off when the
 * response arrives. A successful response posts true to the success LiveData. A failed one posts
 * an error Event, built from the response's error messages, to the shared messages LiveData. The
 * fragment observes the success LiveData and removes those observers through removeObservers.
 */
package com.selvetia.totogaming.application.authentication.recover.username;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import api.ClientServiceProvider;

import app.velderio.ErrorResult;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.verification.ForgetUserNamePayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;

import event.Event;

public final class RecoverUsernameViewModel extends BaseViewModel {

    /**
     * Created lazily with false by getSuccessLiveData, and read only through that getter.
     */
    private MutableLiveData<Boolean> successState;

    public RecoverUsernameViewModel(Application application) {
        super(application);
    }

    private void onRecoverResponse(ResponseData responseData) {
        // Loading is cleared before either branch, so the spinner also stops on failure.
        setLoading(false);

        if (responseData.isSuccessPlatform()) {
            // postValue can be called from any thread. The true value is what makes the fragment
            // navigate.
            getSuccessLiveData().postValue(true);
        } else {
            // Error message of type 8, shown for 5000 ms.
            getMessages().postValue(new Event<>(
                    ErrorResult.newBuilder()
                            .title(R.string.title_recover_username)
                            .messages(responseData.getErrorMessageList())
                            .type(8)
                            .duration(5000)
                            .build()));
        }
    }

    MutableLiveData<Boolean> getSuccessLiveData() {
        if (successState == null) {
            successState = new MutableLiveData<>(false);
        }
        return successState;
    }

    /**
     * Loading is set before the call and cleared in onRecoverResponse.
     */
    void recoverUsername(String mailOrPhone) {
        setLoading(true);

        subscribeSafely(
                ClientServiceProvider.getClientService().forgetUserName(new ForgetUserNamePayload(mailOrPhone)),
                this::onRecoverResponse);
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        // This view model owns the success LiveData, so its observers are removed together with
        // the base ones.
        getSuccessLiveData().removeObservers(owner);
    }
}
