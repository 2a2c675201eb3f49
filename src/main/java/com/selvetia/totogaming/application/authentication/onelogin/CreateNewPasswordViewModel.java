/*
 * Sends the password change request through the account service and reports the outcome. On
 * success, passwordChangedResult becomes true; on failure, an error carrying the translated server
 * message is posted. Loading is switched on when the request starts and off when a response
 * arrives.
 */
package com.selvetia.totogaming.application.authentication.onelogin;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import api.AccountServiceProvider;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;

import app.core.AppSession;

import app.velderio.ErrorResult;

public final class CreateNewPasswordViewModel extends BaseViewModel {

    private MutableLiveData<Boolean> passwordChangedResult;

    public CreateNewPasswordViewModel(Application application) {
        super(application);
    }

    /**
     * Runs when the subscribed request delivers a response; loading is cleared for success and
     * failure alike.
     */
    private void onPasswordChangeResponse(final ResponseData response) {
        setLoading(false);

        if (response.isSuccess()) {
            getPasswordChangedResult().setValue(true);
        } else {

            // The server message passes through the session's translation and is shown under the
            // choose-username title.
            postMessage(ErrorResult.newBuilder()
                    .setTitle(R.string.title_choose_username)
                    .setData(AppSession.getInstance().translate(response.getMessage()))
                    .setCode(8)
                    .build());

        }
    }

    void changePassword(final String userLogin, final String newLogin) {
        setLoading(true);

        // subscribeSafely gets the service call and a handler; all result handling happens in
        // onPasswordChangeResponse.
        subscribeSafely(AccountServiceProvider.getAccountService().changePassword(userLogin, newLogin)
                , response -> onPasswordChangeResponse(response)
        );
    }

    /**
     * Created lazily, so the fragment's observer and the response handler share one instance
     * whichever reaches it first.
     */
    MutableLiveData<Boolean> getPasswordChangedResult() {
        if (passwordChangedResult == null) {
            passwordChangedResult = new MutableLiveData<>();
        }

        return passwordChangedResult;
    }

    @Override
    public void removeObservers(LifecycleOwner mLifecycleOwner) {
        super.removeObservers(mLifecycleOwner);
        // Also drops this owner's observers from the result, on top of those the base class
        // removes.
        getPasswordChangedResult().removeObservers(mLifecycleOwner);
    }
}
