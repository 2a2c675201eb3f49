package com.selvetia.totogaming.application.authentication.recover.password;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.core.AppSession;
import event.Event;
import app.repository.AuthRepository;
import app.repository.SettingsRepository;
import app.velderio.AppLog;
import app.velderio.ErrorMessageMapper;
import app.velderio.ErrorResult;

import com.selvetia.iqpari.R;
import com.selvetia.newplatapi.exceptions.NewPlatHttpException;
import com.selvetia.totogaming.application.authentication.registration.CaptchaViewModel;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;

/**
 * ViewModel for the password reset and password recovery requests, built on
 * {@link CaptchaViewModel}.
 *
 * <ul>
 *   <li><b>Reset Password ({@link #resetPassword}):</b> sends three values together
 *       with the current captcha id.</li>
 *   <li><b>Recover Password ({@link #recoverPassword}):</b> sends four values.</li>
 * </ul>
 *
 * <p>Each operation exposes a distinct result LiveData so the fragment can observe
 * the successful {@link ResponseData}; errors are posted as {@link ErrorResult}s.</p>
 *
 * @see CaptchaViewModel
 * @see AuthRepository#resetPassword
 * @see AuthRepository#recoverPassword
 */
public final class ResetPasswordViewModel extends CaptchaViewModel {

    /** LiveData holding the result of a password reset operation. */
    private MutableLiveData<ResponseData> resetResult;

    /** LiveData holding the result of a password recovery operation. */
    private MutableLiveData<ResponseData> recoverResult;

    /** Repository for executing password-related API calls. */
    private final AuthRepository authRepository;

    /**
     * Constructor for the ResetPasswordViewModel.
     *
     * @param application        The application context.
     * @param settingsRepository Repository for accessing application settings.
     * @param authRepository     Repository for executing password-related API calls.
     */
    public ResetPasswordViewModel(Application application,
                                  SettingsRepository settingsRepository,
                                  AuthRepository authRepository) {
        super(application, settingsRepository);
        this.authRepository = authRepository;
    }

    /**
     * Returns the LiveData holding the result of a password reset operation.
     * Lazily instantiated on first access.
     *
     * @return LiveData wrapping a {@link ResponseData} reset result.
     */
    MutableLiveData<ResponseData> getResetResult() {
        // Created on first access from either the fragment or a response handler, so both always
        // share one instance.
        if (resetResult == null) {
            resetResult = new MutableLiveData<>();
        }
        return resetResult;
    }

    /**
     * Returns the LiveData holding the result of a password recovery operation.
     * Lazily instantiated on first access.
     *
     * @return LiveData wrapping a {@link ResponseData} recovery result.
     */
    MutableLiveData<ResponseData> getRecoverResult() {
        if (recoverResult == null) {
            recoverResult = new MutableLiveData<>();
        }
        return recoverResult;
    }

    /**
     * Executes a password reset request together with the current captcha id.
     *
     * @param oldPassword The first request value.
     * @param password    The second request value.
     * @param verify      The third request value.
     */
    void resetPassword(String oldPassword, String password, String verify) {
        // Every path through the reset handlers clears the loading state again.
        setLoading(true);

        // The captcha id is read when the call is made, so a captcha reloaded after a failure is
        // used on the next attempt.
        subscribe(
                this.authRepository.resetPassword(
                        oldPassword, password, verify, getCaptchaId()
                ),
                this::handleResetResponse,
                this::handleResetError
        );
    }

    /**
     * Processes a password reset response.
     * <p>On success: posts the {@link ResponseData} to the reset result LiveData.</p>
     * <p>On failure: posts the translated error.</p>
     *
     * @param finalResponse The final response wrapping the {@link ResponseData}.
     */
    private void handleResetResponse(FinalResponse<ResponseData> finalResponse) {
        setLoading(false);

        // A failed reset response goes through postError, while a failed recovery response goes to
        // the dialog event.
        if (finalResponse.isSuccess()) {
            getResetResult().postValue(finalResponse.getData());
        } else {
            String errorStr = ErrorMessageMapper.toErrorKey(
                    finalResponse.getErrorEntryKey()
            );

            // Code 8 is used for every error this view model posts.
            postError(
                    ErrorResult.newBuilder()
                            .setMessage(AppSession.getInstance().translate(errorStr))
                            .setCode(8)
                            .build()
            );
        }
    }

    /**
     * Processes an error from the password reset network call.
     * <p>Reloads the captcha on error code 2001, then posts the error message
     * and logs it.</p>
     *
     * @param throwable The exception thrown during the network request.
     */
    private void handleResetError(Throwable throwable) {
        setLoading(false);

        if (throwable
                instanceof NewPlatHttpException) {
            NewPlatHttpException newPlatHttpException = (NewPlatHttpException) throwable;

            // Only a NewPlatHttpException with code 2001 reloads the captcha. The error is still
            // posted afterwards in every case.
            if (newPlatHttpException.getCode() == 2001) {
                loadCaptcha();
            }
        }

        // The raw exception message is posted untranslated, unlike the translated key used for a
        // failed response.
        postError(
                ErrorResult.newBuilder()
                        .setMessage(throwable.getMessage())
                        .setCode(8)
                        .build()
        );

        AppLog.logWarning(throwable.getLocalizedMessage());
    }

    /**
     * Executes a password recovery request.
     *
     * @param emailOrUsername  The first request value.
     * @param password         The second request value.
     * @param verify           The third request value.
     * @param verificationCode The fourth request value.
     */
    void recoverPassword(String emailOrUsername, String password, String verify, String verificationCode) {
        setLoading(true);

        subscribe(
                this.authRepository.recoverPassword(
                        emailOrUsername, password, verify, verificationCode
                ),
                this::handleRecoverResponse,
                this::handleRecoverError
        );
    }

    /**
     * Processes a password recovery response.
     * <p>On success: posts the {@link ResponseData} to the recover result LiveData.</p>
     * <p>On failure: posts an error dialog event with the translated message.</p>
     *
     * @param finalResponse The final response wrapping the {@link ResponseData}.
     */
    private void handleRecoverResponse(FinalResponse<ResponseData> finalResponse) {
        setLoading(false);

        if (finalResponse.isSuccess()) {
            getRecoverResult().postValue(finalResponse.getData());
        } else {
            String errorStr = ErrorMessageMapper.toErrorKey(
                    finalResponse.getErrorEntryKey()
            );

            // The recovery failure is shown as a dialog titled with the recover-password label,
            // not as an inline error.
            getDialogEvent().postValue(
                    new Event<>(
                            ErrorResult.newBuilder()
                                    .setCode(8)
                                    .setDialogMessage(AppSession.getInstance().translate(errorStr))
                                    .setDialogTitle(R.string.label_recover_password)
                                    .build()
                    )
            );
        }
    }

    /**
     * Processes an error from the password recovery network call by posting an
     * error dialog event with the exception message.
     *
     * @param throwable The exception thrown during the network request.
     */
    private void handleRecoverError(Throwable throwable) {
        setLoading(false);

        String errorStr = throwable.getMessage();

        // Network failures show the exception message untranslated, in the same dialog form as a
        // failed response.
        getDialogEvent().postValue(
                new Event<>(
                        ErrorResult.newBuilder()
                                .setCode(8)
                                .setDialogMessage(errorStr)
                                .setDialogTitle(R.string.label_recover_password)
                                .build()
                )
        );
    }

    /**
     * Posts an error whose message is the translation of the given key.
     *
     * @param message The key of the error message to display.
     */
    @Override
    protected void showError(String message) {
        // The message is treated as a translation key, not as display text.
        postError(
                ErrorResult.newBuilder()
                        .setMessage(AppSession.getInstance().translate(message))
                        .setCode(8)
                        .build()
        );
    }

    /**
     * Delegates to the parent class, then removes the given owner's observers from
     * both result LiveData objects (reset and recover).
     *
     * @param owner The lifecycle owner of the LiveData subscriptions.
     */
    @Override
    public void removeObservers(LifecycleOwner owner) {
        // The result getters create the LiveData if it is missing, so removing observers never
        // meets null.
        super.removeObservers(owner);

        getResetResult().removeObservers(owner);
        getRecoverResult().removeObservers(owner);
    }
}
