/*
 * Handles both halves of phone and email verification. verify asks the client service to send a
 * code (type 2 for phone, type 3 for email). Replies that pass isSuccessPlatform are posted on
 * responseLiveData, and other replies become translated error messages. submitCode sends the
 * entered code, together with the email or phone from AppSession's user data, to ProfileService. A
 * successful ApiResponse goes to verifyLiveData, and anything else becomes an error. Every request
 * sets loading first, and each handler clears it.
 */
package com.selvetia.totogaming.application.myprofile.verify;

import app.repository.RegistrationDataSource;
import app.repository.SettingsRepository;
import app.repository.ProfileRepository;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.velderio.AppLog;
import app.velderio.ErrorMessageMapper;
import app.velderio.ErrorResult;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.authentication.registration.BaseUserViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;

import app.request.EmailVerificationRequest;
import app.request.PhoneVerificationRequest;

import api.ApiResponse;

import service.ProfileService;

import event.Event;

import api.ClientServiceProvider;

import app.core.AppSession;

public final class VerifyViewModel extends BaseUserViewModel {

    private ProfileService repository;
    private MutableLiveData<ApiResponse> verifyLiveData;
    private MutableLiveData<ResponseData> resendLiveData;
    private MutableLiveData<ResponseData> responseLiveData;

    public VerifyViewModel(Application application,
                           ProfileRepository userProfileRepository,
                           RegistrationDataSource registrationDataSource,
                           SettingsRepository settingsRepository,
                           ProfileService repository) {
        super(application, userProfileRepository, registrationDataSource, settingsRepository);
        this.repository = repository;
    }

    private void sendSmsCode(String code) {

        setLoading(true);

        // Pairs the code with the secondary phone number from the current session's user data.
        subscribe(this.repository.verifyPhone(new PhoneVerificationRequest(
                        code,
                        AppSession.getInstance().getUserData().getSecondaryPhone())),
                this::handleSmsResult,
                this::handleSmsError);
    }

    private void sendEmailCode(String code) {
        setLoading(true);

        // Pairs the code with the session user's email address.
        subscribe(this.repository.verifyEmail(new EmailVerificationRequest(
                        code,
                        AppSession.getInstance().getUserData().getEmail())),
                this::handleEmailResult,
                this::handleEmailError);
    }

    private void handleSmsResult(ApiResponse data) {

        setLoading(false);

        // A null reply and an unsuccessful reply both take the error branch.
        if (data != null && data.isSuccess()) {
            getVerifyLiveData().postValue(data);
        } else {
            // Goes through subscribeWithError rather than showError, unlike the thrown-error path
            // below.
            subscribeWithError(ErrorResult.newBuilder()
                    .setCode(8)
                    .setTitle(R.string.text_verfication_error)
                    .setData(data == null ? getApplication().getString(R.string.text_verfication_error)
                            : AppSession.getInstance().translate(ErrorMessageMapper.toMessageKey(data.getResult())))
                    .build());
        }
    }

    /**
     * Thrown failures show the fixed text. The throwable is not logged here, unlike in the
     * request-code handlers.
     */
    private void handleSmsError(final Throwable throwable) {
        setLoading(false);
        showError((getApplication().getString(R.string.text_verfication_error)));
    }

    private void handleEmailResult(ApiResponse data) {

        setLoading(false);

        if (data != null && data.isSuccess()) {
            getVerifyLiveData().postValue(data);
        } else {
            subscribeWithError(ErrorResult.newBuilder()
                    .setCode(8)
                    .setTitle(R.string.text_verfication_error)
                    .setData(data == null ? getApplication().getString(R.string.text_verfication_error)
                            : AppSession.getInstance().translate(ErrorMessageMapper.toMessageKey(data.getResult())))
                    .build());
        }
    }

    private void handleEmailError(final Throwable throwable) {
        setLoading(false);
        showError((getApplication().getString(R.string.text_verfication_error)));
    }

    private void handleVerifyResponse(ResponseData data) {

        setLoading(false);

        // A null reply only clears loading.
        if (data != null) {
            if (data.isSuccessPlatform()) {
                getResponseLiveData().postValue(data);
            } else {
                // The failure text comes from mapping the result to a message key and translating
                // it.
                showError(AppSession.getInstance().translate(ErrorMessageMapper.toMessageKey(data.getResult())));
            }
        }
    }

    private void handleVerifyError(final Throwable throwable) {
        setLoading(false);
        // The warning log keeps the cause, which the user-facing message hides.
        AppLog.logWarning(throwable.getLocalizedMessage());
        showError((getApplication().getString(R.string.text_verfication_error)));
    }

    private void handleResendResponse(ResponseData data) {

        setLoading(false);

        if (data != null) {
            if (data.isSuccessPlatform()) {
                getResponseLiveData().postValue(data);
            } else {
                // Here the server's message itself is used as the translation key, with no key
                // mapping.
                showError(AppSession.getInstance().translate(data.getMessage()));
            }
        }
    }

    private void handleResendError(final Throwable throwable) {
        setLoading(false);
        AppLog.logWarning(throwable.getLocalizedMessage());
        showError((getApplication().getString(R.string.text_verfication_error)));
    }

    private void requestPhoneCode() {
        setLoading(true);

        // Uses the shared client service rather than the injected ProfileService, and success
        // reaches observers through responseLiveData.
        subscribe(ClientServiceProvider.getClientService().requestPhoneCode(),
                this::handleVerifyResponse,
                this::handleVerifyError);
    }

    private void requestEmailCode() {
        setLoading(true);

        // Success also lands on responseLiveData, so observers cannot tell a phone request from an
        // email request by the stream alone.
        subscribe(ClientServiceProvider.getClientService().requestEmailCode(),
                this::handleResendResponse,
                this::handleResendError);
    }

    public MutableLiveData<ApiResponse> getVerifyLiveData() {
        if (verifyLiveData == null) {
            verifyLiveData = new MutableLiveData<>();
        }
        return verifyLiveData;
    }

    public MutableLiveData<ResponseData> getResponseLiveData() {
        if (responseLiveData == null) {
            responseLiveData = new MutableLiveData<>();
        }
        return responseLiveData;
    }

    public void verify(int verificationType) {

        setLoading(true);

        // Example: verify(2) requests a phone code and verify(3) requests an email code.
        if (verificationType == 2) {
            requestPhoneCode();
        } else if (verificationType == 3) {
            requestEmailCode();
        }
    }

    public MutableLiveData<ResponseData> getResendLiveData() {
        if (resendLiveData == null) {
            resendLiveData = new MutableLiveData<>();
        }
        return resendLiveData;
    }

    public void submitCode(int verificationType, String verificationCode) {

        setLoading(true);

        // Here type 2 sends the code to email verification, and type 3 sends it to phone
        // verification.
        if (verificationType == 2) {

            sendEmailCode(verificationCode);

        } else if (verificationType == 3) {

            sendSmsCode(verificationCode);
        }
    }

    @Override
    protected void showError(String message) {
        // Uses the same message shape as the SMS and email error branches: code 8, the
        // verification-error title, and the message as data.
        getMessages().postValue(new Event<>(ErrorResult.newBuilder()
                .setCode(8)
                .setTitle(R.string.text_verfication_error)
                .setData(message)
                .build()));
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        // Also detaches observers of responseLiveData, in addition to those the base class
        // removes.
        getResponseLiveData().removeObservers(owner);
    }
}
