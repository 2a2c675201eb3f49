package biometric;

import androidx.biometric.BiometricPrompt;

/**
 * Receives what BiometricHelper finds out: whether biometric login can be used (status 1), and
 * the outcome of a biometric prompt.
 */
public interface BiometricCallback {

    void onBiometricStatusChanged(int status);

    void onAuthSucceeded(BiometricPrompt.AuthenticationResult result);

    void onAuthError(String error);
}
