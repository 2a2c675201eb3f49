package f5;

import android.os.Bundle;

import androidx.annotation.Nullable;

import dialog.ButtonsDialog;

/**
 * Offers the sign-in options after login: password only (0), biometric (1, shown only when the
 * biometric check succeeded) or saved password (2). The chosen index goes to the result listener.
 */
public final class BiometricOfferDialog extends ButtonsDialog {

    private static final String AUTH_SUCCESS_KEY = "is_authentication_success";

    /**
     * Receives the chosen sign-in option.
     */
    public interface OnResultListener {
        void onResult(int option);
    }

    @Nullable
    private OnResultListener onResultListener;

    public static BiometricOfferDialog newInstance(boolean isAuthenticationSuccess) {
        BiometricOfferDialog dialog = new BiometricOfferDialog();
        Bundle args = new Bundle(1);
        args.putBoolean(AUTH_SUCCESS_KEY, isAuthenticationSuccess);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnResultListener(@Nullable OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Override
    protected boolean isButtonsEnabled() {
        return getArguments() != null && getArguments().getBoolean(AUTH_SUCCESS_KEY);
    }

    @Override
    public void onButtonClicked(int index) {
        if (onResultListener != null) {
            onResultListener.onResult(index);
        } else {
            dismiss();
        }
    }
}
