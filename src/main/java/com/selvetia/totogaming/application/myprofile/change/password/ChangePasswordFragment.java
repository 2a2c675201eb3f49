/*
 * Form screen for changing the account password, with three fields: old, new and confirmation.
 * Validation runs in two places: areLayoutsFilled gates the form as a whole, and onLayoutInactive
 * sets per-field errors when a field loses focus. onViewCreated reads the optional flag from the
 * arguments, wires the views, then creates the view model and observes its password-changed
 * stream. A submit click passes both passwords to the view model, and its success signal either
 * restarts the main activity or goes back, depending on that flag.
 */
package com.selvetia.totogaming.application.myprofile.change.password;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import app.velderio.InputValidators;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

import app.binding.ChangePasswordFragmentBinding;

public final class ChangePasswordFragment extends HiltBaseFragment<ChangePasswordFragmentBinding> {

    private ChangePasswordViewModel viewModel;
    /**
     * Set from the "PasswordChange" argument, this chooses the action taken after success in
     * onPasswordChangeResult.
     */
    private boolean isPasswordChange;

    public ChangePasswordFragment() {
        this.isPasswordChange = false;
    }

    private void setupViews() {
        attachFocusListeners(binding.oldPassword, binding.newPassword, binding.confirmPassword);
        watchLayouts(binding.oldPassword, binding.newPassword, binding.confirmPassword);
        binding.toolbar.setNavigationOnClickListener(this::onNavigateBack);
        binding.setClickListener(this::onSubmitClick);
    }

    private void onNavigateBack(View view) {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    private void onSubmit() {
        String oldPassword = binding.oldPassword.getText();
        String newPassword = binding.newPassword.getText();

        // Guards only against an empty old or new value. The confirmation field is not read here,
        // and the view model sends the new password in its place.
        if (!TextUtils.isEmpty(oldPassword)
                && !TextUtils.isEmpty(newPassword)) {

            viewModel.changePassword(
                    oldPassword,
                    newPassword);

            hideKeyboard();
        }
    }

    private void onSubmitClick(View view) {
        runIfOnline(this::onSubmit);
    }

    /**
     * The boolean value is ignored, so any emission counts as success; the view model posts here
     * only after a successful response. When the fragment is detached, getActivity is null and
     * nothing happens.
     */
    private void onPasswordChangeResult(Boolean isChanged) {
        if (getActivity() != null) {
            if (isPasswordChange) {
                // Restarts the main activity and forwards the deep link extra from the current
                // activity's intent, which is null when that extra is absent.
                MainActivity.startFromSplash(getActivity(), false, getActivity().getIntent().getStringExtra("deep_link_data"));
            } else {
                hideKeyboard();
                getActivity().onBackPressed();
            }
        }

    }

    public static ChangePasswordFragment newInstance() {
        return new ChangePasswordFragment();
    }

    public static ChangePasswordFragment newInstanceWithFlag(boolean isPasswordChange) {
        Bundle args = new Bundle(1);
        // The key must match the one read in onViewCreated, or the flag stays false.
        args.putBoolean("PasswordChange", isPasswordChange);
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(ChangePasswordViewModel.class);
        observeViewModel(viewModel);
        // Observed with the view lifecycle owner, so updates stop once the view is destroyed.
        viewModel.getPasswordChangedLiveData().observe(getViewLifecycleOwner(), this::onPasswordChangeResult);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ChangePasswordFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        viewModel.removeObservers(this);
        super.onDestroy();
    }

    @Override
    protected void setLoading(boolean value) {
        binding.loader.setLoading(value);
    }

    @Override
    protected Button getSubmitButton() {
        return binding.submitButton;
    }

    @Override
    public boolean areLayoutsFilled(final CustomTextInputLayout[] customLayouts) {
        // Assumes the layouts arrive in the order old, new, confirm, as passed to watchLayouts in
        // setupViews.
        final String oldPassword = customLayouts[0].getText();
        final String newPassword = customLayouts[1].getText();
        final String confirmPassword = customLayouts[2].getText();

        // True when old equals new, which must block the form. Example: old "Secret1", new
        // "Secret1", confirm "Secret1" makes isSamePassword true but also isChangedPassword true,
        // so the result is false.
        final boolean isChangedPassword = oldPassword.equals(newPassword);
        final boolean isSamePassword = newPassword.equals(confirmPassword);
        final boolean isValidNewPassword = InputValidators.isValidPassword(newPassword);

        return super.areLayoutsFilled(customLayouts)
                && isSamePassword
                && isValidNewPassword
                && !isChangedPassword;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are absent when the fragment is built with newInstance, which leaves the flag
        // false.
        if (getArguments() != null) {
            isPasswordChange = getArguments().getBoolean("PasswordChange");
        }
        setupViews();
        setupViewModel();
    }

    @Override
    public void onLayoutInactive(CustomTextInputLayout customLayout) {
        super.onLayoutInactive(customLayout);

        String oldPassword = binding.oldPassword.getText();
        String newPassword = binding.newPassword.getText();
        String confirmPassword = binding.confirmPassword.getText();

        int id = customLayout.getId();
        // Only the confirm and new fields get errors here; leaving the old field sets none.
        if (id == R.id.confirm_password) {
            if (!newPassword.equals(confirmPassword)) {
                binding.confirmPassword.setError(getString(R.string.error_change_password_not_matches));
            } else {
                binding.confirmPassword.setError(null);
            }
        } else if (id == R.id.new_password) {
            // The same-as-old check comes first, so an unchanged password reports that error
            // instead of the format error. An empty new value skips it and falls through to the
            // format check.
            if (!TextUtils.isEmpty(newPassword) && newPassword.equals(oldPassword)) {
                binding.newPassword.setError(getString(R.string.error_change_password_matches));
            } else if (!InputValidators.isValidPassword(newPassword)) {
                binding.newPassword.setError(getString(R.string.error_password));
            } else {
                binding.newPassword.setError(null);
            }
        }
    }
}
