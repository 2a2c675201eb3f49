package f5;

import android.content.Context;

import androidx.biometric.BiometricManager;

import app.core.AppSession;
import dialog.ButtonsDialog;

/**
 * Sign-in options shown on the authentication screen: password only (0), biometric (1, only on
 * devices that can authenticate with biometrics) or saved password (2). The choice is stored as
 * the login option.
 */
public final class AuthDialogFragment extends ButtonsDialog {

    public static AuthDialogFragment newInstance() {
        return new AuthDialogFragment();
    }

    @Override
    protected boolean isButtonsEnabled() {
        Context context = getContext();
        return context != null && BiometricManager.from(context)
                .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS;
    }

    @Override
    public void onButtonClicked(int index) {
        Context context = getContext();
        if (context != null) {
            AppSession.getInstance().saveLoginOption(context, index);
        }
        dismiss();
    }
}
