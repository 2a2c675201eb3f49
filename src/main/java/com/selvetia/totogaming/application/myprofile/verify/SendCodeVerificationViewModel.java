/*
 * Drives a verification-code step by sending the entered code to one of two ProfileService
 * endpoints. submitVerification picks the endpoint from the type: 2 calls sendCode and 3 calls
 * confirmCode. Each call turns loading on, and its handler turns it off and posts any non-null
 * reply on verificationLiveData, which both paths share. A failure posts a fixed verification
 * error message through showError onto the messages stream.
 */
package com.selvetia.totogaming.application.myprofile.verify;

import app.repository.RegistrationDataSource;
import app.repository.SettingsRepository;
import app.repository.ProfileRepository;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.velderio.ErrorResult;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.authentication.registration.BaseUserViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;

import app.request.ConfirmCodeRequest;
import app.request.SendCodeRequest;

import api.ApiResponse;

import service.ProfileService;

import event.Event;

public final class SendCodeVerificationViewModel extends BaseUserViewModel {

    private MutableLiveData<ResponseData> responseLiveData;
    private MutableLiveData<ApiResponse> verificationLiveData;
    private ProfileService repository;

    public SendCodeVerificationViewModel(Application application,
                                         ProfileRepository userProfileRepository,
                                         RegistrationDataSource registrationDataSource,
                                         SettingsRepository settingsRepository,
                                         ProfileService repository) {
        super(application, userProfileRepository, registrationDataSource, settingsRepository);
        this.repository = repository;
    }

    /**
     * A null reply clears loading and posts nothing.
     */
    private void handleSendCodeResult(ApiResponse data) {

        setLoading(false);

        // The reply is posted whatever its success state, so observers must inspect it.
        if (data != null) {
            getVerificationLiveData().postValue(data);
        }
    }

    /**
     * The throwable is dropped, and the user sees the same fixed message for every failure.
     */
    private void handleSendCodeError(final Throwable throwable) {
        setLoading(false);
        showError(getApplication().getString(R.string.text_verfication_error));
    }

    private void handleConfirmResult(ApiResponse data) {

        setLoading(false);

        if (data != null) {
            getVerificationLiveData().postValue(data);
        }
    }

    private void handleConfirmError(final Throwable throwable) {
        setLoading(false);
        showError(getApplication().getString(R.string.text_verfication_error));
    }

    private void sendVerificationCode(String code) {

        setLoading(true);

        subscribe(this.repository.sendCode(new SendCodeRequest(code)),
                this::handleSendCodeResult,
                this::handleSendCodeError);
    }

    private void confirmVerificationCode(String code) {

        setLoading(true);

        subscribe(this.repository.confirmCode(new ConfirmCodeRequest(code)),
                this::handleConfirmResult,
                this::handleConfirmError);
    }

    /**
     * Created lazily, so an observer that subscribes before any request still gets the instance
     * that is later posted to.
     */
    public MutableLiveData<ApiResponse> getVerificationLiveData() {
        if (verificationLiveData == null) {
            verificationLiveData = new MutableLiveData<>();
        }
        return verificationLiveData;
    }

    public MutableLiveData<ResponseData> getResponseLiveData() {
        if (responseLiveData == null) {
            responseLiveData = new MutableLiveData<>();
        }
        return responseLiveData;
    }

    public void submitVerification(int verificationType, String verificationCode) {

        setLoading(true);

        // Example: type 2 with "1234" sends SendCodeRequest("1234"), and type 3 sends
        // ConfirmCodeRequest("1234").
        if (verificationType == 2) {

            sendVerificationCode(verificationCode);

        } else {

            if (verificationType == 3) {

                confirmVerificationCode(verificationCode);
            }
        }
    }

    /**
     * Puts the given message in the data field under the fixed verification-error title, with code
     * 8, as an Event on the shared messages stream.
     */
    @Override
    protected void showError(String message) {
        getMessages().postValue(new Event<>(ErrorResult.newBuilder()
                .setCode(8)
                .setTitle(R.string.text_verfication_error)
                .setData(message)
                .build()));
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        // Also detaches observers of responseLiveData, in addition to those the base class
        // removes.
        super.removeObservers(owner);
        getResponseLiveData().removeObservers(owner);
    }
}
