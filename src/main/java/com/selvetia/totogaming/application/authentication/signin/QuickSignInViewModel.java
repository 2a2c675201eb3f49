/*
 * Bridges biometric callbacks to the LiveData the quick sign-in fragment observes. Availability
 * changes post the biometric and pin-lock states, a success posts true, and an error posts its
 * message. Each LiveData is created lazily on first access. initBiometricHelper makes the
 * BiometricHelper once, startBiometricAuth runs it, and cancelBiometricAuth releases it. Release
 * happens when biometrics become unavailable and when observers are removed. After that, start
 * does nothing until a helper is created again.
 */
package com.selvetia.totogaming.application.authentication.signin;

import android.app.Application;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import biometric.BiometricCallback;
import biometric.BiometricHelper;
import app.core.AppSession;
import app.repository.LaunchRepository;
import app.repository.UserLoginRepository;
import com.selvetia.totogaming.application.authentication.AuthenticationViewModel;

/**
 * Drives the quick-sign-in screen (biometric / PIN unlock), handling biometric and security authentication.
 */
public final class QuickSignInViewModel extends AuthenticationViewModel implements BiometricCallback {

    private MutableLiveData<Boolean> biometricState;
    private MutableLiveData<Boolean> pinLockState;
    private MutableLiveData<Boolean> authSucceeded;
    private MutableLiveData<String> errorMessage;
    private BiometricHelper biometricHelper;

    /**
     * @param application         app context
     * @param loginState          login state holder
     * @param launchRepository    launch data source
     * @param userLoginRepository login data source
     */
    public QuickSignInViewModel(Application application, MutableLiveData<Boolean> loginState,
                                LaunchRepository launchRepository, UserLoginRepository userLoginRepository) {
        super(application, loginState, launchRepository, userLoginRepository);
    }

    @Override
    public void onBiometricStatusChanged(int status) {
        // status 1 means biometric authentication can be used
        boolean isAvailable = status == 1;
        // Compares the same option value that isBiometricEnabled checks, so both posted states
        // come from one setting.
        boolean isPinLockLogin = AppSession.getInstance().getLoginOption(getApplication()) == 1;
        if (!isAvailable) {
            // Releases the helper when biometrics can't be used, so later startBiometricAuth calls
            // do nothing.
            cancelBiometricAuth();
        }
        // postValue lets this callback run off the main thread. Observers still receive the value
        // on the main thread.
        getBiometricState().postValue(isAvailable);
        getPinLockState().postValue(isPinLockLogin);
    }

    @Override
    public void onAuthSucceeded(BiometricPrompt.AuthenticationResult result) {
        // A null result posts nothing.
        if (result != null) getAuthSucceeded().postValue(true);
    }

    @Override
    public void onAuthError(String error) {
        getErrorMessage().postValue(error);
    }

    /** Login option 1 is the fingerprint login the user chose in the settings. */
    boolean isBiometricEnabled() {
        return AppSession.getInstance().getLoginOption(getApplication()) == 1;
    }

    /**
     * Created lazily so that observers and callbacks share one instance.
     */
    MutableLiveData<Boolean> getBiometricState() {
        if (biometricState == null) {
            biometricState = new MutableLiveData<>();
        }
        return biometricState;
    }

    MutableLiveData<Boolean> getPinLockState() {
        if (pinLockState == null) {
            pinLockState = new MutableLiveData<>();
        }
        return pinLockState;
    }

    MutableLiveData<String> getErrorMessage() {
        if (errorMessage == null) {
            errorMessage = new MutableLiveData<>();
        }
        return errorMessage;
    }

    MutableLiveData<Boolean> getAuthSucceeded() {
        if (authSucceeded == null) {
            authSucceeded = new MutableLiveData<>();
        }
        return authSucceeded;
    }

    public void initBiometricHelper(AppCompatActivity activity) {
        // Keeps the first helper. Later calls, even with another activity, do nothing until it is
        // cancelled.
        if (biometricHelper == null) {
            biometricHelper = new BiometricHelper(activity, this);
        }
    }

    public void startBiometricAuth() {
        if (biometricHelper != null) {
            biometricHelper.start();
        }
    }

    void cancelBiometricAuth() {
        // Below API 23 the helper is neither cancelled nor cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (biometricHelper != null) {
                biometricHelper.cancel();
                biometricHelper = null;
            }
        }
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        // Cancels the biometric prompt along with dropping the owner's observers.
        cancelBiometricAuth();

        getBiometricState().removeObservers(owner);
        getAuthSucceeded().removeObservers(owner);
        getErrorMessage().removeObservers(owner);
        getPinLockState().removeObservers(owner);
    }
}
