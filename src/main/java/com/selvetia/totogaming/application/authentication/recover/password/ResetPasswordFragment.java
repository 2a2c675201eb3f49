/*
 * Drives the second step of password recovery. It takes a code and a new password with its repeat,
 * then submits them with the username and contact taken from the arguments of newInstance. A
 * non-null recover result replaces the screen with LoginFragment. When the arguments flag phone
 * validation, the fragment asks for RECEIVE_SMS, registers an SmsReceiver and fills the code field
 * from incoming SMS text through onSmsReceived. The receiver field is set when registration
 * happens (after a permission grant or in onResume) and cleared in both onPause and onDestroyView.
 * Submit is gated by the overridden areLayoutsFilled, which relies on the order in which layouts
 * are passed to watchLayouts.
 */
package com.selvetia.totogaming.application.authentication.recover.password;

import android.Manifest;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Telephony;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.binding.BaseResetPasswordBinding;
import app.velderio.DeviceUtils;
import app.velderio.FragmentNavigator;
import app.velderio.InputValidators;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.selvetia.totogaming.application.authentication.LoginFragment;
import sms.SmsListener;

public final class ResetPasswordFragment extends HiltBaseDialogFragment<BaseResetPasswordBinding>
        implements SmsListener {
    /**
     * Read from the arguments. When true, it turns on the SMS permission request, the receiver and
     * a six-digit numeric code field.
     */
    private boolean isPhoneNumberValidation;
    private String repeatPassword;
    private String username;
    private String phoneNumberOrEmail;
    private CountDownTimer countDownTimer;
    private String newPassword;
    /**
     * Non-null only while registered. Every unregister path sets it back to null, which is how
     * onResume decides whether to register again.
     */
    private SmsReceiver smsReceiver;
    private ResetPasswordViewModel viewModel;

    /**
     * If the permission is already granted, the receiver is registered at once. Otherwise the
     * permission is requested with code 123, which onRequestPermissionsResult matches. Without an
     * activity nothing happens.
     */
    private void requestSmsPermission() {
        if (getActivity() != null) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECEIVE_SMS) !=
                    PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.RECEIVE_SMS}, 123);
            } else {
                registerSmsReceiver();
            }
        }
    }

    private void bindSubmitButton(BaseResetPasswordBinding binding) {
        setOnClickWhenOnline(binding.submitButton, this::onSubmitClicked);
    }

    private void setupInputs(BaseResetPasswordBinding binding) {
        setSubmitEnabled(false);

        attachFocusListeners(new CustomTextInputLayout[]{binding.passwordEditText, binding.repeatPasswordEditText});

        // The order matters: areLayoutsFilled reads index 0 as the code, 1 as the password and 2
        // as the repeat.
        watchLayouts(new CustomTextInputLayout[]{binding.codeLayout, binding.passwordEditText, binding.repeatPasswordEditText});

        // Without arguments the strings stay null and the flag stays false, which gives the
        // text-code path with no SMS.
        if (getArguments() != null) {
            username = getArguments().getString("username");
            phoneNumberOrEmail = getArguments().getString("phone_number_email");
            isPhoneNumberValidation = getArguments().getBoolean("isPhoneNumberValidationKey");
        }

        if (isPhoneNumberValidation) {
            requestSmsPermission();
            binding.codeLayout.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
            // Caps the code at six characters. Since areLayoutsFilled also requires at least six,
            // a phone code must be exactly six digits.
            binding.codeLayout.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        } else {
            // Text codes have no length cap but still need at least six characters to enable
            // submit.
            binding.codeLayout.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        }

        binding.optionalView.setVisibility(View.GONE);
        bindSubmitButton(binding);
    }

    /**
     * The username and contact sent here are the ones read from the arguments in setupInputs.
     */
    private void onSubmitClicked(View view) {
        newPassword = binding.codeLayout.getText();
        repeatPassword = binding.repeatPasswordEditText.getText();
        viewModel.recoverPassword(username, phoneNumberOrEmail, newPassword, repeatPassword);
    }

    private void onBackClicked(View view) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    /**
     * A null result is ignored. The login screen replaces this one without a back stack entry, so
     * pressing back does not return here.
     */
    private void onResetSuccess(ResponseData responseData) {
        if (responseData != null) {
            hideKeyboard();
            FragmentNavigator.replaceFragment(
                    LoginFragment.newInstance(0),
                    getParentFragmentManager(),
                    R.id.container_login,
                    false);
        }
    }

    /**
     * These bundle keys must match the keys read in setupInputs.
     */
    public static ResetPasswordFragment newInstance(String username, String phoneNumberOrEmail, boolean isPhoneNumberValidation) {
        Bundle bundle = new Bundle(3);
        ResetPasswordFragment fragment = new ResetPasswordFragment();
        bundle.putString("username", username);
        bundle.putString("phone_number_email", phoneNumberOrEmail);
        bundle.putBoolean("isPhoneNumberValidationKey", isPhoneNumberValidation);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Registers for the SMS received broadcast on the current context. The listener is attached
     * separately, in onResume or onCreateView.
     */
    private void registerSmsReceiver() {
        if (getContext() != null) {
            smsReceiver = new SmsReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
            getContext().registerReceiver(smsReceiver, intentFilter);
        }
    }

    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(ResetPasswordViewModel.class);
        observeViewModel(viewModel);
        viewModel.getRecoverResult().observe(getViewLifecycleOwner(), this::onResetSuccess);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // This only has an effect when a receiver already exists at the time the view is created.
        if (smsReceiver != null) {
            smsReceiver.setSmsListener(this);
        }
        binding = BaseResetPasswordBinding.inflate(
                inflater,
                container,
                false);
        return binding.getRoot();
    }

    /**
     * Removes observers and unregisters the receiver. The field is cleared so a later
     * registerSmsReceiver creates a new receiver. super.onDestroyView() runs last.
     */
    @Override
    public void onDestroyView() {
        viewModel.removeObservers(this);
        Context context = getActivity();
        if (context != null) {
            if (smsReceiver != null) {
                context.unregisterReceiver(smsReceiver);
                smsReceiver.setSmsListener(null);
                smsReceiver = null;
            }
        }

        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean loading) {
        binding.progressView.setLoading(loading);
    }

    /**
     * Detaches the listener and unregisters through DeviceUtils.unregisterReceiverSafely. It also
     * clears the field, so onResume registers a new receiver and sets the listener again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getContext() != null) {
            if (smsReceiver != null) {
                smsReceiver.setSmsListener(null);
                DeviceUtils.unregisterReceiverSafely(requireContext(), smsReceiver);
                smsReceiver = null;
            }
        }
    }

    @Override
    protected Button getSubmitButton() {
        return binding.submitButton;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied request, or a cancelled one with empty results, leaves no receiver. In that
        // case onResume registers later only if the permission has been granted by then.
        if (getContext() != null && requestCode == 123 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            registerSmsReceiver();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the receiver dropped in onPause, but only for SMS-validated flows where
        // permission is granted. It then reattaches this fragment as the listener.
        if (smsReceiver == null && isPhoneNumberValidation
                && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECEIVE_SMS)
                == PackageManager.PERMISSION_GRANTED) {
            registerSmsReceiver();
        }
        if (smsReceiver != null) {
            smsReceiver.setSmsListener(this);
        }
    }

    /**
     * Adds rules to the base filled check, using the index order from setupInputs. Example: code
     * "123456" with matching password and repeat gives true if isStrongPassword accepts the
     * password. Code "12345", or a repeat that differs, gives false.
     */
    @Override
    public boolean areLayoutsFilled(CustomTextInputLayout[] layouts) {
        String code = layouts[0].getText();
        String password = layouts[1].getText();
        String repeatPassword = layouts[2].getText();
        return super.areLayoutsFilled(layouts)
                && repeatPassword.equals(password)
                && InputValidators.isStrongPassword(password)
                && code.length() >= 6;
    }

    @Override
    public void onStop() {
        // Cancels any pending timer and drops the reference before the fragment stops.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onStop();
    }

    /**
     * viewModel is set before setupInputs wires the submit click that uses it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        observeViewModel();
        setupInputs(binding);
    }

    /**
     * Checks a field when it becomes inactive, choosing the check by view id. Both texts are read
     * fresh, so the repeat check compares against the current password. Other layouts, such as the
     * code field, get only the base handling.
     */
    @Override
    public void onLayoutInactive(CustomTextInputLayout layout) {
        super.onLayoutInactive(layout);

        String password = binding.passwordEditText.getText();
        String repeatPassword = binding.repeatPasswordEditText.getText();

        int id = layout.getId();
        if (id == R.id.password_edit_text) {
            if (!InputValidators.isStrongPassword(password)) {
                binding.passwordEditText.setError(getString(R.string.error_password));
            } else {
                binding.passwordEditText.setError(null);
            }
        } else if (id == R.id.repeat_password_edit_text) {
            if (!password.equals(repeatPassword)) {
                binding.repeatPasswordEditText.setError(getString(R.string.error_change_password_not_matches));
            } else {
                binding.repeatPasswordEditText.setError(null);
            }
        }
    }

    // Fills the code field with the first run of up to six digits found in the SMS.
    @Override
    public void onSmsReceived(String message) {
        Pattern pattern = Pattern.compile("[0-9]{1,6}");
        Matcher newMatcher = pattern.matcher(message);
        String receivedOneTimePassword = null;
        // Keeps the first match. "Code 123456, valid 10 min" yields "123456". "12345678" is matched
        // as "123456" then "78", so "123456" is used. With no digits the value is null.
        if (newMatcher.find()) {
            receivedOneTimePassword = newMatcher.group();
        }
        // With no digits found, setText(null) leaves the code field empty.
        binding.codeLayout.getEditText().setText(receivedOneTimePassword);
        hideKeyboard();
    }
}
