package com.selvetia.totogaming.application.authentication.signin;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.h_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.j0_2;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.splash.SplashActivity;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.google.android.material.button.MaterialButton;

import app.core.AppCache;
import app.binding.AbstractLoginBinding;
import app.velderio.DeviceUtils;
import app.velderio.ErrorResult;
import app.velderio.FragmentNavigator;
import app.velderio.UserStateChecks;
import app.myprofile.verify.SendCodeVerificationFragment;

public final class QuickSignInFragment extends InjectableBindingFragment<AbstractLoginBinding> implements View.OnClickListener {

    private QuickSignInViewModel viewModel;

    private boolean shouldPromptDeviceCredential = true;

    private boolean hasBiometric;

    private boolean isDeviceSecure;

    private boolean isPinLockEnabled;

    private CharSequence fullName;

    private CharSequence username;

    private CharSequence quickPassword;

    /**
     * Creates a new {@link QuickSignInFragment} pre-populated with the current user's credentials.
     *
     * @param fullName      the user's full name (may be null)
     * @param username      the login username
     * @param quickPassword the password stored for quick-sign-in
     * @param userId        authenticated user's ID
     * @param userToken     authenticated user's access token
     * @return configured fragment instance
     */
    public static QuickSignInFragment newInstance(String fullName,
                                                  CharSequence username,
                                                  CharSequence quickPassword,
                                                  int userId,
                                                  String userToken) {
        // The capacity of 5 matches the five entries below, and the keys must match those read in
        // bindViews. username and quickPassword must not be null because toString is called on
        // them, but fullName may be null.
        final Bundle args = new Bundle(5);
        args.putString("user_full_name_key", fullName);
        args.putString("username", username.toString());
        args.putString("quick_password_key", quickPassword.toString());
        args.putInt("user_id_key", userId);
        args.putString("user_token_key", userToken);

        final QuickSignInFragment fragment = new QuickSignInFragment();
        fragment.c4(args);
        return fragment;
    }

    /**
     * Shows an error dialog with the given message or a default fingerprint error.
     *
     * @param errorMessage custom message to display (falls back to a default if empty)
     */
    private void showErrorMessage(String errorMessage) {
        final ErrorResult.Builder builder = ErrorResult.newBuilder();
        builder.withStatus(0);

        // Both null and empty messages fall back to the fingerprint scan failure text.
        if (TextUtils.isEmpty(errorMessage)) {
            builder.withCode(R.string.error_message_finger_print_scan_fail);
        } else {
            builder.withMessage(errorMessage);
        }

        showError(builder.build());
    }

    /**
     * Sends a login request using the stored username and quick-sign-in password.
     */
    private void submitQuickLogin() {
        // Does nothing once W2 has cleared the stored credentials.
        if (username != null && quickPassword != null) {
            viewModel.login(username.toString(), quickPassword.toString(), null, null);
        }
    }

    /**
     * Launches the system device-credential (PIN/pattern/password) prompt.
     *
     * @param activity current host activity
     */
    private static void launchDeviceCredentialPrompt(Activity activity) {
        KeyguardManager keyguardManager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        Intent intent = keyguardManager.createConfirmDeviceCredentialIntent(
                activity.getString(R.string.dialog_title_auth),
                activity.getString(R.string.dialog_msg_auth));
        // Request code 888 is the one M2 checks before running the quick login.
        activity.startActivityForResult(intent, 888);
    }

    /**
     * Builds and sets a welcome message with the user's name highlighted.
     *
     * @param userName user's full name or short username
     * @param view     the {@link TextView} on which the message is shown
     */
    private void showWelcomeMessage(String userName, TextView view) {
        String message = s2(R.string.text_welcome_message);
        SpannableString ss = new SpannableString(String.format(message, userName));
        // The span starts at message.length() - 2, which is where the name begins if the format
        // string ends with its two-character placeholder. For example, a 10-character pattern with
        // the name "Ann" gives a coloured span from 8 to 11.
        ss.setSpan(new ForegroundColorSpan(androidx.core.content.b_2.c(W3(), R.color.colorSecondary)),
                message.length() - 2, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(ss);
    }

    /**
     * Shows or hides the unlock button based on available auth methods.
     *
     * @param hasFingerprint fingerprint is available
     * @param hasFaceId      face ID is available
     * @param isDeviceSecure device has a secure lock screen
     * @param isPatternLock  PIN lock login option is selected
     */
    private void updateUnlockButton(boolean hasFingerprint,
                                    boolean hasFaceId,
                                    boolean isDeviceSecure,
                                    boolean isPatternLock) {
        MaterialButton unlockButton = binding.buttonUnlock;

        // Checks run in priority order: the PIN-lock option first, then both biometrics, one
        // biometric, and finally the device credential. With none of these the button stays
        // hidden.
        if (!isPatternLock) {
            unlockButton.setVisibility(View.GONE);
            return;
        }

        if (hasFingerprint && hasFaceId) {
            unlockButton.setText(R.string.label_unlock_face_id_finger_print);
        } else if (hasFingerprint) {
            unlockButton.setText(R.string.label_login_fingerprint);
            unlockButton.setIcon(h_2.f(m2(), R.drawable.ic_fingerprint, W3().getTheme()));
        } else if (hasFaceId) {
            unlockButton.setText(R.string.label_login_face_id);
            unlockButton.setIcon(h_2.f(m2(), R.drawable.ic_face_id, W3().getTheme()));
        } else if (isDeviceSecure) {
            unlockButton.setText(R.string.label_unlock_pin_lock);
        } else {
            unlockButton.setVisibility(View.GONE);
            return;
        }

        // The click listener is attached only when a method is offered.
        unlockButton.setVisibility(View.VISIBLE);
        unlockButton.setOnClickListener(this);
    }

    /**
     * Asks the host {@link AuthenticationActivity} to show its auth dialog when requested.
     *
     * @param isRequired {@code true} when the dialog should be shown
     */
    private void onAuthRequired(boolean isRequired) {
        if (isRequired && L1() instanceof AuthenticationActivity) {
            ((AuthenticationActivity) L1()).showAuthDialog();
        }
    }

    private void observeViewModel() {
        viewModel = new j0_2(this).a(QuickSignInViewModel.class);

        observeViewModel(viewModel);

        // All observers except dismiss state are bound to w2(); dismiss state is bound to U3().
        viewModel.getBiometricState().k(w2(), this::onBiometricAvailabilityChanged);
        viewModel.getPinLockState().k(w2(), this::onPinLockChanged);
        viewModel.getErrorMessage().k(w2(), this::showErrorMessage);
        viewModel.getAuthSucceeded().k(w2(), this::onAuthSucceeded);
        viewModel.getLoginFailed().k(w2(), this::updateLoginButtonEnabled);
        viewModel.getUserData().k(w2(), this::checkVerificationAndProceed);
        viewModel.getDismissState().k(U3(), this::navigateToSplash);
        viewModel.getFinishRequested().k(w2(), this::onAuthRequired);
    }

    private void hideKeyboard2() {
        FragmentNavigator.hideKeyboard(g2());
    }

    private void bindViews(AbstractLoginBinding binding) {
        final Bundle bundle = P1();
        if (bundle != null) {
            fullName = bundle.getString("user_full_name_key");
            username = bundle.getString("username");
            quickPassword = bundle.getString("quick_password_key");
            bundle.getInt("user_id_key");
            bundle.getString("user_token_key");

            if (fullName != null) {
                showWelcomeMessage(fullName.toString(), binding.textWelcome);
            } else {
                showWelcomeMessage(username.toString(), binding.textWelcome);
            }
        }

        binding.buttonLogin.setOnClickListener(this);
        binding.buttonAnotherAccount.setOnClickListener(this);

        if (!isPinLockEnabled) {
            binding.buttonUnlock.setVisibility(View.GONE);
        }
    }

    private void startBiometricFromView() {
        viewModel.startBiometricAuth();
    }

    private void onBiometricAvailabilityChanged(Boolean available) {
        hasBiometric = available != null && available;
        // Reset on every emission, so only a device found secure during this pass enables the
        // PIN-lock label.
        isDeviceSecure = false;

        // The system credential prompt opens by itself only until the first activity result
        // arrives, because M2 clears the flag.
        if (!hasBiometric && shouldPromptDeviceCredential) {
            FragmentActivity activity = L1();
            if (activity != null && DeviceUtils.isDeviceSecure(activity)) {
                isDeviceSecure = true;
                launchDeviceCredentialPrompt(activity);
            }
        }

        // Face ID is always passed as false, so the combined and face labels are never chosen from
        // here.
        updateUnlockButton(hasBiometric, false, isDeviceSecure, isPinLockEnabled);
    }

    private void onPinLockChanged(Boolean isPinLock) {
        // Unboxed directly, so this handler relies on the emitted value not being null.
        isPinLockEnabled = isPinLock;
        updateUnlockButton(hasBiometric, false, isDeviceSecure, isPinLock);
    }

    private void onAuthSucceeded(Boolean isSuccess) {
        if (isSuccess != null && isSuccess) {
            submitQuickLogin();
        }
    }

    private void updateLoginButtonEnabled(Boolean isLoginFailed) {
        // The login button is enabled only after a failed login; null counts as not failed.
        binding.buttonLogin.setEnabled(isLoginFailed != null && isLoginFailed);
    }

    private void checkVerificationAndProceed(UserData userData) {
        // Goes straight to main when the mobile is verified, when no_verify_mobile is false, or
        // when show_skip_verify is true. Otherwise it depends on no_verify_email; if that is
        // false, nothing happens.
        if (userData.isMobileVerified() || !m2().getBoolean(R.bool.no_verify_mobile)
                || m2().getBoolean(R.bool.show_skip_verify)) {
            navigateToMain();
        } else if (m2().getBoolean(R.bool.no_verify_email)) {
            if (userData.isEmailVerified() || userData.isMobileVerified()) {
                navigateToMain();
            } else {
                FragmentNavigator.replaceFragment(
                        SendCodeVerificationFragment.newInstance(3, userData.getSecondaryPhone()),
                        g2(), R.id.container_login, true);
            }
        }
    }

    private void navigateToSplash(Boolean shouldFinish) {
        if (shouldFinish) {
            SplashActivity.start(U3(), true);
        }
    }

    private void navigateToMain() {
        // No navigation happens when the login screen must be shown instead.
        if (UserStateChecks.showLoginScreen(g2())) {
            return;
        }

        hideKeyboard();
        hideKeyboard2();

        MainActivity.startFromSplash(U3(), false, U3().getIntent().getStringExtra("deep_link_data"));
    }

    @Override
    public void M2(int requestCode, int resultCode, Intent data) {
        super.M2(requestCode, resultCode, data);
        // Cleared on any result, including a cancelled prompt, so later biometric state changes
        // don't reopen the credential prompt.
        shouldPromptDeviceCredential = false;

        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            submitQuickLogin();
        }
    }

    @Override
    protected void onBlockingRequested(boolean isWan) {
        // The shared blocking event is reset to null instead of being handled on this screen.
        AppCache.getInstance().getBlockingEvent().r(null);
    }

    @Override
    public View V2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.V2(inflater, container, savedInstanceState);
        binding = AbstractLoginBinding.inflate(inflater, container, false);
        return binding.B();
    }

    @Override
    public void W2() {
        // The stored credentials are dropped before base teardown, so submitQuickLogin becomes a
        // no-op afterwards.
        fullName = null;
        username = null;
        quickPassword = null;
        super.W2();
    }

    @Override
    public void Y2() {
        // Observers and any running biometric auth are released before the base class tears down.
        viewModel.removeObservers(this);
        super.Y2();
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity = L1();

        switch (v.getId()) {
            // Behaves the same as the unlock button: biometrics first, otherwise the device
            // credential prompt.
            case R.id.button: {
                if (hasBiometric) {
                    viewModel.startBiometricAuth();
                } else if (activity != null) {
                    launchDeviceCredentialPrompt(activity);
                }
                break;
            }

            case R.id.button_unlock: {
                if (hasBiometric) {
                    viewModel.startBiometricAuth();
                } else if (activity != null) {
                    launchDeviceCredentialPrompt(activity);
                }
                break;
            }

            case R.id.button_login: {
                hideKeyboard();
                Editable password = binding.editPassword.getText();
                if (username != null && password != null) {
                    viewModel.login(username.toString(), password.toString(), null, null);
                }
                break;
            }

            case R.id.button_another_account: {
                hideKeyboard2();
                if (activity != null) {
                    // The cast requires the host activity to be an AppCompatActivity.
                    viewModel.clearAccounts((AppCompatActivity) activity);
                }
                break;
            }
        }
    }

    @Override
    public void q3(View view, Bundle savedInstanceState) {
        super.q3(view, savedInstanceState);
        bindViews(binding);
        // The arguments are bound before observing, so the stored credentials exist by the time
        // auth succeeds.
        observeViewModel();

        if (viewModel.isBiometricEnabled()) {
            // Without the helper, the deferred startBiometricFromView below does nothing.
            viewModel.initBiometricHelper((AppCompatActivity) L1());
        }

        // Posted so that biometric auth starts only after the view has been laid out and the
        // observers are registered.
        view.post(this::startBiometricFromView);
    }
}
