/*
 * Reports from the constructor whether strong biometric authentication is available. On each start
 * it builds a BiometricPrompt on the main executor and shows it with a title and a cancel button.
 * Success hands the result to the callback and errors hand over only their message; cancel
 * dismisses the most recently started prompt.
 */
package biometric;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.selvetia.iqpari.R;

/**
 * Checks on creation whether the device can authenticate with a strong biometric and reports it
 * as status 1 (usable) or 0; start shows the system biometric prompt, cancel closes it.
 */
public final class BiometricHelper {

    private final FragmentActivity activity;
    private final BiometricCallback callback;
    private BiometricPrompt prompt;

    public BiometricHelper(FragmentActivity activity, BiometricCallback callback) {
        this.activity = activity;
        this.callback = callback;
        int result = BiometricManager.from(activity).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        // Any result other than success, such as no hardware or nothing enrolled, becomes 0.
        // Because this runs in the constructor, the callback must be ready before the helper is
        // built.
        callback.onBiometricStatusChanged(result == BiometricManager.BIOMETRIC_SUCCESS ? 1 : 0);
    }

    public void start() {
        prompt = new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        callback.onAuthSucceeded(result);
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        // The error code is dropped, and a tap on the cancel button also arrives
                        // here, only as its message.
                        callback.onAuthError(errString.toString());
                    }
                });
        prompt.authenticate(new BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.label_unlock_face_id_finger_print))
                .setNegativeButtonText(activity.getString(android.R.string.cancel))
                .build());
    }

    public void cancel() {
        // Null until start has run, so calling cancel first does nothing.
        if (prompt != null) {
            prompt.cancelAuthentication();
        }
    }
}
