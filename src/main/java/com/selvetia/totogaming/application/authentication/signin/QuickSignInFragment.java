/*
 * Shows the quick sign-in screen for a returning user: a welcome line with the user's name, a
 * password login, an unlock button for biometric or device-credential login, and a way to switch
 * accounts. bindViews reads the credentials from the arguments built by newInstance.
 * observeViewModel then wires LiveData from QuickSignInViewModel to handlers on the view
 * lifecycle. A successful biometric result and a confirmed device credential both end in
 * submitQuickLogin, which logs in with the stored quick password. The returned user data then
 * decides between the main screen and mobile verification. The fields hasBiometric, isDeviceSecure
 * and isPinLockEnabled are shared state that drives updateUnlockButton.
 */
package com.selvetia.totogaming.application.authentication.signin;

import androidx.core.content.ContextCompat;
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
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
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

    /**
     * An instance field, so a new fragment instance starts with it set to true again.
     */
    private boolean shouldPromptDeviceCredential = true;

    private boolean hasBiometric;

    private boolean isDeviceSecure;

    /**
     * Updated from the pin-lock LiveData. bindViews reads it before any observer is registered, so
     * on the first view creation it is still false and the unlock button starts hidden.
     */
    private boolean isPinLockEnabled;

    /**
     * The three credential fields are filled from the arguments in bindViews and cleared in
     * onDestroy.
     */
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
        // username and quickPassword must be non-null because toString is called on them. fullName
        // may be null, in which case bindViews greets by username. These keys must match the ones
        // bindViews reads.
        final Bundle args = new Bundle(5);
        args.putString("user_full_name_key", fullName);
        args.putString("username", username.toString());
        args.putString("quick_password_key", quickPassword.toString());
        args.putInt("user_id_key", userId);
        args.putString("user_token_key", userToken);

        final QuickSignInFragment fragment = new QuickSignInFragment();
        fragment.setArguments(args);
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

        // A null or empty message falls back to the fingerprint-failure string resource. Any other
        // text is shown as given.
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
        // Does nothing once onDestroy has cleared the stored credentials.
        if (username != null && quickPassword != null) {
            viewModel.login(username.toString(), quickPassword.toString(), null, null);
        }
    }

    /**
     * Launches the system device-credential (PIN/pattern/password) prompt.
     *
     * @param activity current host activity
     */
    private void launchDeviceCredentialPrompt(Activity activity) {
        KeyguardManager keyguardManager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        // The system prompt's title and message come from string resources. Its outcome comes back
        // through onActivityResult.
        Intent intent = keyguardManager.createConfirmDeviceCredentialIntent(
                activity.getString(R.string.dialog_title_auth),
                activity.getString(R.string.dialog_msg_auth));
        // Request code 888 is the one onActivityResult checks before running the quick login.
        startActivityForResult(intent, 888);
    }

    /**
     * Builds and sets a welcome message with the user's name highlighted.
     *
     * @param userName user's full name or short username
     * @param view     the {@link TextView} on which the message is shown
     */
    private void showWelcomeMessage(String userName, TextView view) {
        String message = getString(R.string.text_welcome_message);
        SpannableString ss = new SpannableString(String.format(message, userName));
        // The span starts two characters before the end of the unformatted template, so it covers
        // exactly the name when the template ends with its placeholder. Example: an 11-character
        // template ending in %s with the name Ann gives a 12-character text, and the span runs
        // from 9 to 12, which is Ann.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorSecondary)),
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

        // A false pin-lock option hides the button whatever methods exist. Otherwise the first
        // matching case picks the label: both biometrics, then fingerprint, then face, then device
        // credential. With none of these available the button is hidden.
        if (!isPatternLock) {
            unlockButton.setVisibility(View.GONE);
            return;
        }

        if (hasFingerprint && hasFaceId) {
            unlockButton.setText(R.string.label_unlock_face_id_finger_print);
        } else if (hasFingerprint) {
            unlockButton.setText(R.string.label_login_fingerprint);
            unlockButton.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_fingerprint, requireContext().getTheme()));
        } else if (hasFaceId) {
            unlockButton.setText(R.string.label_login_face_id);
            unlockButton.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_face_id, requireContext().getTheme()));
        } else if (isDeviceSecure) {
            unlockButton.setText(R.string.label_unlock_pin_lock);
        } else {
            unlockButton.setVisibility(View.GONE);
            return;
        }

        // Reached only when a label was set. Clicks arrive in onClick's button_unlock case.
        unlockButton.setVisibility(View.VISIBLE);
        unlockButton.setOnClickListener(this);
    }

    /**
     * Asks the host {@link AuthenticationActivity} to show its auth dialog when requested.
     *
     * @param isRequired {@code true} when the dialog should be shown
     */
    private void onAuthRequired(boolean isRequired) {
        // Ignored when the value is false or when the host is another kind of activity.
        if (isRequired && getActivity() instanceof AuthenticationActivity) {
            ((AuthenticationActivity) getActivity()).showAuthDialog();
        }
    }

    private void observeViewModel() {
        // Scoped to the fragment rather than the view, so the same ViewModel survives view
        // recreation while the fragment lives.
        viewModel = new ViewModelProvider(this).get(QuickSignInViewModel.class);

        // Registers the base class observers before the screen-specific ones below.
        observeViewModel(viewModel);

        // All observers are bound to getViewLifecycleOwner().
        viewModel.getBiometricState().observe(getViewLifecycleOwner(), this::onBiometricAvailabilityChanged);
        viewModel.getPinLockState().observe(getViewLifecycleOwner(), this::onPinLockChanged);
        viewModel.getErrorMessage().observe(getViewLifecycleOwner(), this::showErrorMessage);
        viewModel.getAuthSucceeded().observe(getViewLifecycleOwner(), this::onAuthSucceeded);
        viewModel.getLoginFailed().observe(getViewLifecycleOwner(), this::updateLoginButtonEnabled);
        viewModel.getUserData().observe(getViewLifecycleOwner(), this::checkVerificationAndProceed);
        viewModel.getDismissState().observe(getViewLifecycleOwner(), this::navigateToSplash);
        viewModel.getFinishRequested().observe(getViewLifecycleOwner(), this::onAuthRequired);
    }

    private void hideKeyboard2() {
        FragmentNavigator.hideKeyboard(getParentFragmentManager());
    }

    private void bindViews(AbstractLoginBinding binding) {
        final Bundle bundle = getArguments();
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

    /**
     * Posted from onViewCreated so that biometric auth starts after the view is attached. It is a
     * no-op when no biometric helper exists.
     */
    private void startBiometricFromView() {
        viewModel.startBiometricAuth();
    }

    private void onBiometricAvailabilityChanged(Boolean available) {
        // A null value counts as not available.
        hasBiometric = available != null && available;
        // Reset on every update and set again only when the automatic device-credential prompt is
        // launched below.
        isDeviceSecure = false;

        // The system credential prompt opens by itself only until the first activity result
        // arrives, because onActivityResult clears the flag.
        if (!hasBiometric && shouldPromptDeviceCredential) {
            FragmentActivity activity = getActivity();
            if (activity != null && DeviceUtils.isDeviceSecure(activity)) {
                isDeviceSecure = true;
                launchDeviceCredentialPrompt(activity);
            }
        }

        // Both callers pass false for face ID, so the face-only and combined labels are never
        // chosen from this fragment.
        updateUnlockButton(hasBiometric, false, isDeviceSecure, isPinLockEnabled);
    }

    private void onPinLockChanged(Boolean isPinLock) {
        // Stored so that later biometric updates keep the pin-lock choice.
        isPinLockEnabled = isPinLock;
        updateUnlockButton(hasBiometric, false, isDeviceSecure, isPinLock);
    }

    private void onAuthSucceeded(Boolean isSuccess) {
        if (isSuccess != null && isSuccess) {
            submitQuickLogin();
        }
    }

    private void updateLoginButtonEnabled(Boolean isLoginFailed) {
        // The login button is enabled only for a true value. Null or false disables it.
        binding.buttonLogin.setEnabled(isLoginFailed != null && isLoginFailed);
    }

    private void checkVerificationAndProceed(UserData userData) {
        // Goes to the main screen when the mobile number is verified, when the no_verify_mobile
        // flag is off, or when skipping is allowed. Otherwise, with no_verify_email on, a verified
        // email also suffices and an unverified user goes to code verification with the secondary
        // phone. With no_verify_email off, nothing happens.
        if (userData.isMobileVerified() || !getResources().getBoolean(R.bool.no_verify_mobile)
                || getResources().getBoolean(R.bool.show_skip_verify)) {
            navigateToMain();
        } else if (getResources().getBoolean(R.bool.no_verify_email)) {
            if (userData.isEmailVerified() || userData.isMobileVerified()) {
                navigateToMain();
            } else {
                FragmentNavigator.replaceFragment(
                        SendCodeVerificationFragment.newInstance(3, userData.getSecondaryPhone()),
                        getParentFragmentManager(), R.id.container_login, true);
            }
        }
    }

    private void navigateToSplash(Boolean shouldFinish) {
        // Only a true value opens the splash screen.
        if (shouldFinish) {
            SplashActivity.start(requireActivity(), true);
        }
    }

    private void navigateToMain() {
        // Stops here when the user-state check returns true.
        if (UserStateChecks.showLoginScreen(getParentFragmentManager())) {
            return;
        }

        hideKeyboard();
        hideKeyboard2();

        // Passes on any deep-link extra from the host activity's intent. It is null when the extra
        // is absent.
        MainActivity.startFromSplash(requireActivity(), false, requireActivity().getIntent().getStringExtra("deep_link_data"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result, including a cancelled prompt or another request code, stops further
        // automatic device-credential prompts.
        shouldPromptDeviceCredential = false;

        // Only a confirmed credential for request 888 logs in. A cancelled prompt leaves the user
        // on this screen.
        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            submitQuickLogin();
        }
    }

    @Override
    protected void onBlockingRequested(boolean isWan) {
        // Answers a blocking request by setting the shared blocking event in AppCache to null.
        AppCache.getInstance().getBlockingEvent().setValue(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding inflated here replaces the base result. It must be set before onViewCreated,
        // whose bindViews call reads it.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = AbstractLoginBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Drops the stored credentials from memory when the fragment is destroyed.
        fullName = null;
        username = null;
        quickPassword = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Through the ViewModel, this also cancels any running biometric prompt before the view
        // goes away.
        viewModel.removeObservers(this);
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity = getActivity();

        switch (v.getId()) {
            case R.id.button: {
                // Uses the biometric prompt when available, else the system device-credential
                // prompt.
                if (hasBiometric) {
                    viewModel.startBiometricAuth();
                } else if (activity != null) {
                    launchDeviceCredentialPrompt(activity);
                }
                break;
            }

            case R.id.button_unlock: {
                // Same choice as above: biometric prompt first, device credential as the fallback.
                if (hasBiometric) {
                    viewModel.startBiometricAuth();
                } else if (activity != null) {
                    launchDeviceCredentialPrompt(activity);
                }
                break;
            }

            case R.id.button_login: {
                hideKeyboard();
                // Uses the typed password, not the stored quick password.
                Editable password = binding.editPassword.getText();
                if (username != null && password != null) {
                    viewModel.login(username.toString(), password.toString(), null, null);
                }
                break;
            }

            case R.id.button_another_account: {
                hideKeyboard2();
                if (activity != null) {
                    // The cast expects the host to be an AppCompatActivity.
                    viewModel.clearAccounts((AppCompatActivity) activity);
                }
                break;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(binding);
        observeViewModel();

        // The helper is created only when fingerprint login is the chosen option. Without a
        // helper, the posted start below does nothing.
        if (viewModel.isBiometricEnabled()) {
            viewModel.initBiometricHelper((AppCompatActivity) getActivity());
        }

        view.post(this::startBiometricFromView);
    }
}
