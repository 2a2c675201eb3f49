/*
 * Drives an identification screen by talking to the client service: it fetches the client status
 * as soon as it is built, and it exposes calls to check an INN, submit an INN and edit the birth
 * date. Each request turns the loading flag on before subscribing, and each response or error
 * handler shown here turns it off again. Results reach observers through LiveData holders that are
 * created lazily on first access. Failed platform responses become ErrorResult messages sent
 * through postMessage instead. A confirmed birth-date edit also updates the cached session user,
 * and a confirmed INN submit signals through the same birthDateResult holder.
 */
package com.selvetia.totogaming.application.authentication.phone;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import api.ClientServiceProvider;

import app.repository.ProfileRepository;
import app.repository.RegistrationDataSource;
import app.repository.SettingsRepository;
import app.core.AppSession;
import app.velderio.ErrorResult;

import com.selvetia.totogaming.application.authentication.registration.BaseUserViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.profile.EditClientBirthdatePayload;
import com.selvetia.totogaming.model.rest.data.request.cupis.InnPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.cupis.ClientStatusResponse;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class IdentificationViewModel extends BaseUserViewModel {

    /**
     * Holds the data from the last successful INN check; it is null until getInnResult first
     * creates it.
     */
    private MutableLiveData<String> innResult;

    private MutableLiveData<ClientStatusResponse> clientStatus;

    private MutableLiveData<Boolean> birthDateResult;

    public IdentificationViewModel(Application application,
                                   ProfileRepository profileRepository,
                                   RegistrationDataSource registrationDataSource,
                                   SettingsRepository settingsRepository) {
        super(application, profileRepository, registrationDataSource, settingsRepository);

        // The constructor starts the status request, so observers of getClientStatus get a value
        // without calling loadClientStatus themselves.
        loadClientStatus();
    }

    private void onInnResponse(ResponseData<String> responseData) {
        setLoading(false);
        // Only platform success publishes data; otherwise the server's error list is shown and
        // innResult keeps its previous value.
        if (responseData.isSuccessPlatform()) {
            // setValue must run on the main thread, as LiveData requires; the other handlers use
            // postValue, which has no such constraint.
            getInnResult().setValue(responseData.getData());
        } else {
            postMessage(ErrorResult.builder()
                    .errorMessages(responseData.getErrorMessageList())
                    .displayType(8)
                    .build());
        }
    }

    /**
     * Transport errors only end the loading state; no message is shown to the user.
     */
    private void onInnError(Throwable throwable) {
        setLoading(false);
    }

    private void onClientStatusResponse(ResponseData<ClientStatusResponse> response) {
        setLoading(false);
        if (response.isSuccessPlatform()) {
            // A failed status response is ignored, so observers keep whatever status they had
            // before.
            getClientStatus().postValue(response.getData());
        }
    }

    private void onBirthDateResponse(String birthDate, ResponseData<Boolean> response) {
        setLoading(false);
        // Success needs a platform success and data equal to true; null data counts as failure,
        // and the null check also keeps the unboxing from throwing.
        if (response.isSuccessPlatform() && response.getData() != null && response.getData()) {
            // Copies the confirmed date into the session user so later readers of AppSession see
            // it without a reload; this is skipped when no user is stored.
            UserData userData = AppSession.getInstance().getUserData();
            if (userData != null) {
                userData.setBirthDate(birthDate);
            }

            getBirthDateResult().postValue(true);
        } else {
            postMessage(ErrorResult.builder()
                    .errorMessages(response.getErrorMessageList())
                    .displayType(8)
                    .build());
        }
    }

    private void onBirthDateError(Throwable throwable) {
        setLoading(false);
    }

    /**
     * Handles INN submit response.
     */
    private void onSubmitInnResponse(ResponseData<Boolean> response) {
        setLoading(false);

        // Uses the same success rule as the birth-date handler, so a null or false data value
        // shows the server errors.
        if (response.isSuccessPlatform() && response.getData() != null && response.getData()) {
            getBirthDateResult().postValue(true);
        } else {
            postMessage(ErrorResult.builder()
                    .errorMessages(response.getErrorMessageList())
                    .displayType(8)
                    .build());
        }
    }

    /**
     * Handles INN submit error.
     */
    private void onSubmitInnError(Throwable throwable) {
        // Of the error handlers here, only this one reports the exception to Crashlytics.
        FirebaseCrashlytics.getInstance().recordException(throwable);
        setLoading(false);
    }

    /**
     * onInnResponse or onInnError turns the loading flag back off.
     */
    public void requestInnInfo(InnPayload emailNumber) {
        setLoading(true);
        subscribeWithError(ClientServiceProvider.getClientService()
                        .checkInn(emailNumber),
                this::onInnResponse,
                this::onInnError);
    }

    /**
     * Package-private and lazy, like the other holders, so it always returns the same instance
     * once created.
     */
    MutableLiveData<String> getInnResult() {
        if (innResult == null) {
            innResult = new MutableLiveData<>();
        }
        return innResult;
    }

    public void loadClientStatus() {
        setLoading(true);
        subscribeSafely(ClientServiceProvider.getClientService().getClientStatus(), this::onClientStatusResponse);
    }

    public MutableLiveData<ClientStatusResponse> getClientStatus() {
        if (clientStatus == null) {
            clientStatus = new MutableLiveData<>();
        }
        return clientStatus;
    }

    public MutableLiveData<Boolean> getBirthDateResult() {
        if (birthDateResult == null) {
            birthDateResult = new MutableLiveData<>();
        }
        return birthDateResult;
    }

    /**
     * The lambda captures birthDate so the handler can write it into the session only after the
     * server confirms it.
     */
    public void updateBirthDate(String birthDate) {
        setLoading(true);
        subscribeWithError(ClientServiceProvider.getClientService()
                        .editBirthDate(new EditClientBirthdatePayload(birthDate)),
                response -> onBirthDateResponse(birthDate, response),
                this::onBirthDateError);
    }

    public void submitInn(InnPayload payload) {
        setLoading(true);
        subscribeWithError(ClientServiceProvider.getClientService()
                        .submitInn(payload),
                this::onSubmitInnResponse,
                this::onSubmitInnError);
    }
}
