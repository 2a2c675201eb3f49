/*
 * Drives the recover-password screen. It collects an email or phone, an optional username (shown
 * when a boolean resource is true) and a captcha answer, then asks ResetPasswordViewModel to start
 * a reset. Two flags, one set from contact-field text changes and one from captcha-field text
 * changes, decide together whether submit is enabled. The values captured at submit are kept in
 * fields and reused to build ResetPasswordFragment when the reset result arrives. onViewCreated
 * must call observeViewModel first, because every later step uses viewModel.
 */
package com.selvetia.totogaming.application.authentication.recover.password;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import app.binding.BaseRecoverPasswordBinding;
import app.binding.CaptchaLayoutBinding;
import app.velderio.FragmentNavigator;
import app.velderio.InputValidators;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;

import java.util.ArrayList;
import java.util.List;

import com.jakewharton.rxbinding.widget.RxTextView;

public final class RecoverPasswordFragment extends HiltBaseFragment<BaseRecoverPasswordBinding> {

    private final boolean showUserName = false;
    /**
     * True while the contact field holds a valid email or phone. It works with hasPasswordInput,
     * so submit is enabled only when both are true.
     */
    private boolean isInputValid = false;
    /**
     * Tracks whether the captcha answer field is non-empty, because updateSubmitState is fed by
     * the captcha text stream.
     */
    private boolean hasPasswordInput = false;
    /**
     * This and phoneNumberOrEmail are filled in onSubmitClicked and read again in onRecoverSuccess
     * to build the next screen.
     */
    private String username;
    private String phoneNumberOrEmail;
    private ResetPasswordViewModel viewModel;

    /**
     * Empty text matches no branch, so the flag, the button and the error keep their last state.
     * The empty value emitted when the stream is subscribed therefore changes nothing. Text such
     * as "abc", which is neither an email nor a phone, clears the flag and shows the format error.
     */
    private void onEmailOrPhoneChanged(CharSequence s) {
        if (!s.toString().isEmpty() && (InputValidators.isValidEmail(s) || InputValidators.isValidPhoneFormat(s))) {
            isInputValid = true;
            // A valid contact is not enough on its own: the button follows the captcha flag.
            binding.submitButton.setEnabled(hasPasswordInput);
            binding.emailOrPhoneLayout.setError(null);
        } else if (!s.toString().isEmpty() && !InputValidators.isValidEmail(s)) {
            isInputValid = false;
            binding.submitButton.setEnabled(false);
            binding.emailOrPhoneLayout.setError(getString(R.string.email_address_or_phone_number_format_error));
        } else if (!s.toString().isEmpty() && !s.toString().contains("[a-zA-Z]+") && !InputValidators.isValidPhoneFormat(s)) {
            isInputValid = false;
            binding.submitButton.setEnabled(false);
            binding.emailOrPhoneLayout.setError(getString(R.string.email_address_or_phone_number_format_error));
        }
    }

    /**
     * Runs on every captcha text change. An empty answer always disables submit. A non-empty
     * answer clears the captcha error and leaves the decision to isInputValid.
     */
    private void updateSubmitState(CharSequence s) {
        hasPasswordInput = !TextUtils.isEmpty(s);
        if (hasPasswordInput) {
            binding.captchaLayout.captchaInputLayout.setError(null);
            binding.submitButton.setEnabled(isInputValid);
        } else {
            binding.submitButton.setEnabled(false);
        }
    }

    private void onBackClicked(View view) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    /**
     * Loads a new image and empties the answer. The resulting text change runs updateSubmitState,
     * which keeps submit disabled until the new captcha is typed.
     */
    private void onClearClicked(CaptchaLayoutBinding captchaBinding, View view) {
        viewModel.loadCaptcha();
        captchaBinding.captchaEditText.setText(null);
    }

    /**
     * When the contact field is empty, username and phoneNumberOrEmail keep their previous values,
     * which are null on first use. The username is taken only when the resource flag shows that
     * field and the field has text.
     */
    private void onSubmitClicked(View view) {
        if (!TextUtils.isEmpty(binding.emailOrPhoneLayout.getText())) {
            if (getResources().getBoolean(R.bool.recover_show_user_name)
                    && !TextUtils.isEmpty(binding.usernameLayout.getText())) {
                username = binding.usernameLayout.getText();
            }
            phoneNumberOrEmail = binding.emailOrPhoneLayout.getText();
        }
        viewModel.resetPassword(username, phoneNumberOrEmail, binding.captchaLayout.captchaEditText.getTextString());
    }

    /**
     * Passes false, so the next screen uses a plain text code field and does not listen for SMS.
     * The last argument adds this change to the back stack.
     */
    private void onRecoverSuccess(ResponseData responseData) {
        hideKeyboard();
        FragmentNavigator.replaceFragment(
                ResetPasswordFragment.newInstance(
                        username,
                        phoneNumberOrEmail,
                        false),
                getParentFragmentManager(),
                R.id.container_login,
                true);
    }

    public static RecoverPasswordFragment newInstance() {
        return new RecoverPasswordFragment();
    }

    /**
     * Creates the view model. The captcha load, the captcha observer and the click handlers set up
     * in onViewCreated all use it.
     */
    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(ResetPasswordViewModel.class);
        viewModel.getResetResult().observe(getViewLifecycleOwner(), this::onRecoverSuccess);
        observeViewModel(viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = BaseRecoverPasswordBinding.inflate(
                inflater,
                container,
                false);
        return binding.getRoot();
    }

    @Override
    protected void setLoading(boolean loading) {
        binding.progressView.setLoading(loading);
    }

    @Override
    protected Button getSubmitButton() {
        return binding.submitButton;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        setSubmitEnabled(false);

        final List<CustomTextInputLayout> inputs = new ArrayList<>();
        if (getResources().getBoolean(R.bool.recover_show_user_name)) {
            inputs.add(binding.usernameLayout);
        }
        RxTextView.textChanges(binding.captchaLayout.captchaEditText).subscribe(this::updateSubmitState);

        // LiveData hands its latest value to a new observer, so a captcha that finishes loading
        // before the observe call below is still shown.
        viewModel.loadCaptcha();
        CaptchaLayoutBinding captchaLayoutBinding = binding.captchaLayout;
        captchaLayoutBinding.getRoot().setVisibility(View.VISIBLE);
        viewModel.getCaptchaLiveData().observe(getViewLifecycleOwner(), captchaLayoutBinding.captchaImage::setImageBitmap);
        captchaLayoutBinding.refreshButton.setOnClickListener(view1 -> onClearClicked(captchaLayoutBinding, view1));

        // The contact layout goes last in the array passed to watchLayouts, after the optional
        // username.
        inputs.add(binding.emailOrPhoneLayout);
        watchLayouts(inputs.toArray(new CustomTextInputLayout[0]));

        setOnClickWhenOnline(binding.submitButton, this::onSubmitClicked);

        // RxTextView emits the current text on subscribe, so onEmailOrPhoneChanged runs once at
        // once with the field's starting contents.
        RxTextView.textChanges(binding.emailOrPhoneLayout.getEditText()).subscribe(this::onEmailOrPhoneChanged);
    }
}
