/*
 * Drives a call-back request form: sendCallBack turns the loading flag on and sends the payload
 * through the client service, and the response or error handler turns it off again. A
 * platform-level success posts a confirmation message and then sets the success LiveData to true,
 * while a failed or errored call only clears loading. The constructor starts the base class's
 * country loading, and updateUserSession keeps the session user in step with fresh user data.
 */
package com.selvetia.totogaming.application.call_us;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.repository.ProfileRepository;
import app.repository.RegistrationDataSource;
import app.repository.SettingsRepository;
import app.velderio.ErrorResult;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.authentication.registration.BaseUserViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.CreateCallPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

import api.ClientServiceProvider;

import app.core.AppSession;

public final class CallBackViewModel
        extends BaseUserViewModel {

    private MutableLiveData<UserData> userData;
    private MutableLiveData<Boolean> success;

    public CallBackViewModel(Application application,
                             ProfileRepository profileRepository,
                             RegistrationDataSource registrationDataSource,
                             SettingsRepository settingsRepository) {
        super(application, profileRepository, registrationDataSource, settingsRepository);
        // Countries are loaded only when the session already holds a general config; otherwise no
        // country load starts here.
        if (AppSession.getInstance().getGeneralConfig() != null) {
            loadCountries(AppSession.getInstance().getGeneralConfig().getDefaultCountry());
        }
    }

    private void handleCallBackResponse(ResponseData response) {
        setLoading(false);
        if (response.isSuccessPlatform()) {
            showSuccessMessage();
            // Posted after the message, so the form shows the message before it closes. Nothing
            // here resets this to false, so once set it stays true for this view model's lifetime.
            getSuccess().postValue(true);
        }
    }


    /**
     * The error is dropped apart from clearing loading, so a failed request shows the user no
     * message.
     */
    private void handleCallBackError(Throwable throwable) {
        setLoading(false);
    }

    private void showSuccessMessage() {
        ErrorResult errorResult = ErrorResult.newBuilder()
                .setLevel(R.string.order_call_back_successfully)
                .setTitle(R.string.success)
                .setCode(4)
                .build();

        postMessage(errorResult);
    }

    public void sendCallBack(CreateCallPayload callPayload) {
        setLoading(true);
        subscribeWithError(ClientServiceProvider.getClientService().createCallBack(callPayload),
                this::handleCallBackResponse,
                this::handleCallBackError);
    }

    public MutableLiveData<UserData> getUserData() {
        if (userData == null) {
            userData = new MutableLiveData<>();
        }
        return userData;
    }

    public MutableLiveData<Boolean> getSuccess() {
        if (success == null) {
            // Starts at false, so an observer that attaches before any reply gets a definite value
            // rather than none.
            success = new MutableLiveData<>(false);
        }
        return success;
    }

    @Override
    protected void updateUserSession(UserData userData) {
        super.updateUserSession(userData);
        // A null update is ignored. Otherwise the new data is merged into the session user when
        // one exists, then published with setValue, which LiveData allows only on the main thread.
        if (userData != null) {
            UserData userSession = AppSession.getInstance().getUserData();
            if (userSession != null) {
                userSession.updateNewPlat(userData);
            }
            getUserData().setValue(userData);
        }
    }
}
