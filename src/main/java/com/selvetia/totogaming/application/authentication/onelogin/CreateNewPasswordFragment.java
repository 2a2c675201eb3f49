/*
 * Form screen where the user sets a new password, and for some sync states a username, before
 * being returned to login. onCreateView inflates the binding, and onViewCreated then creates the
 * view model and observes its result before wiring the fields, submit button and toolbar. On
 * submit, if online, the login (bound or typed) and the trimmed password go to the view model. A
 * result clears loading, updates guest mode and replaces the screen with a fresh LoginFragment.
 * Input is checked by areLayoutsFilled and by per-field errors when a field becomes inactive.
 */
package com.selvetia.totogaming.application.authentication.onelogin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.authentication.LoginFragment;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

import app.binding.CreateNewPasswordBinding;

import app.account.FormFragment;

import app.core.AppSession;

import app.velderio.FragmentNavigator;
import app.velderio.InputValidators;


public final class CreateNewPasswordFragment extends FormFragment<CreateNewPasswordBinding> {

    private CreateNewPasswordViewModel viewModel;

    public static CreateNewPasswordFragment newInstance() {
        return new CreateNewPasswordFragment();
    }

    /**
     * The login stored under "login" is read back in setupInputLayouts and takes priority over the
     * session username.
     */
    public static CreateNewPasswordFragment newInstanceWithLogin(final String userLogin) {
        final Bundle bundle = new Bundle(1);

        bundle.putString("login", userLogin);

        CreateNewPasswordFragment fragment = new CreateNewPasswordFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    private void onBackClicked(View v) {
        requireActivity().onBackPressed();
    }

    /**
     * The value is ignored; the view model only emits true, and only on a successful response.
     */
    private void onPasswordChanged(Boolean result) {
        setLoading(false);
        AppSession.getInstance().setGuestMode(getContext(), -1);
        FragmentNavigator.navigate(LoginFragment.newInstance(0), getParentFragmentManager(), R.id.container_login, false);
    }


    private void setupViewModel() {
        // Scoped to this fragment, so the view model lives as long as the fragment and not the
        // activity.
        viewModel = new ViewModelProvider(this).get(CreateNewPasswordViewModel.class);
        observeViewModel(viewModel);
        // Tied to the view lifecycle, so the observer stops when the view is destroyed.
        viewModel.getPasswordChangedResult().observe(getViewLifecycleOwner(), this::onPasswordChanged);
    }

    private void setupInputLayouts() {
        final UserData data = AppSession.getInstance().getUserData();

        // With sync status 4 the username field also gets a focus listener; otherwise only the two
        // password fields do. All three fields are watched in both cases.
        if (data != null && data.getSyncStatus() == 4) {
            watchLayouts(binding.oneNewUsername, binding.oneNewPassword, binding.oneConfirmPassword);
            attachFocusListeners(binding.oneNewUsername, binding.oneNewPassword, binding.oneConfirmPassword);
        } else {
            watchLayouts(binding.oneNewUsername, binding.oneNewPassword, binding.oneConfirmPassword);
            attachFocusListeners(binding.oneNewPassword, binding.oneConfirmPassword);
        }

        binding.setOnSubmitClick(this::onSubmitClicked);

        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);

        // A login from the arguments wins. With no arguments, the session username is shown unless
        // the status is 4; that leaves the login empty, so the typed username is used.
        if (getArguments() == null || getArguments().isEmpty()) {
            if (data != null && data.getSyncStatus() != 4) {
                binding.setLogin(data.getUsername());
            }
        } else {
            binding.setLogin(getArguments().getString("login"));
        }

        if (data != null) {
            // For any sync status other than 2, 3 or 4, the description stays 0.
            int text = 0;

            // Description text depends on the user's sync status
            switch (data.getSyncStatus()) {
                case 3: {
                    text = R.string.text_choose_username;
                    break;
                }
                case 2: {
                    text = R.string.text_create_new_password;
                    break;
                }
                case 4: {
                    text = R.string.text_create_new_password_new_username;
                    break;
                }
            }

            binding.setDescription(text);
        }
    }

    private void onSubmitClicked(View v) {
        runIfOnline(this::submitPassword);
    }

    private void submitPassword() {
        hideKeyboard();
        // An empty bound login means the user typed one, for example status 4 with no arguments,
        // so the username field's text is sent instead.
        String login = TextUtils.isEmpty(binding.getLogin()) ? binding.oneNewUsername.getText() : binding.getLogin();
        // Only the password is trimmed; the login is sent as entered.
        final String newPassword = binding.oneNewPassword.getText().trim();

        if (viewModel != null) {
            viewModel.changePassword(login, newPassword);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view returned by super.onCreateView is discarded; the binding's root becomes this fragment's
        // view.
        binding = CreateNewPasswordBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Guarded because viewModel is only assigned in onViewCreated.
        if (viewModel != null) {
            viewModel.removeObservers(this);
        }
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean loading) {
        binding.loadingView.setLoading(loading);
    }

    @Override
    protected Button getSubmitButton() {
        return binding.submitButton;
    }

    @Override
    public boolean areLayoutsFilled(CustomTextInputLayout[] layouts) {
        // Uses the same login choice as submitPassword, so the check covers the value that would
        // be sent.
        final String newUsername = TextUtils.isEmpty(binding.getLogin()) ? binding.oneNewUsername.getText() : binding.getLogin();
        final String newPassword = binding.oneNewPassword.getText();
        final String confirmedPassword = binding.oneConfirmPassword.getText();

        final boolean isEqual = newUsername.equals(newPassword);
        final boolean passwordConfirmed = newPassword.equals(confirmedPassword);
        final boolean isPasswordValid = InputValidators.isValidPassword(newPassword);

        // All four must hold: the passwords match, the password passes the validator, it differs
        // from the username, and the username is longer than five characters. Example: username
        // "player1" (7 characters) with password "player1" fails on the equality test even if the
        // password is valid.
        return passwordConfirmed && isPasswordValid && !isEqual && newUsername.length() > 5;
    }

    @Override
    public void onViewCreated(View v, Bundle s) {
        super.onViewCreated(v, s);
        // The view model and its observer exist before the fields and submit handler are wired.
        setupViewModel();
        setupInputLayouts();
    }

    @Override
    public void onLayoutInactive(CustomTextInputLayout layout) {
        super.onLayoutInactive(layout);

        final String newUsername = binding.oneNewUsername.getText();
        final String newPassword = binding.oneNewPassword.getText();
        final String confirmedPassword = binding.oneConfirmPassword.getText();

        // Only the confirm and new-password fields get inline errors here; other fields keep their
        // state.
        switch (layout.getId()) {
            case R.id.one_confirm_password: {
                if (!newPassword.equals(confirmedPassword)) {
                    binding.oneConfirmPassword.setError(getString(R.string.error_change_password_not_matches));
                } else {
                    binding.oneConfirmPassword.setError(null);
                }
                break;
            }
            case R.id.one_new_password: {
                // A password matching the username is reported before validity is checked, so one
                // error shows at a time. An empty password skips the match test and goes to the
                // validator.
                if (!TextUtils.isEmpty(newPassword) && newPassword.equals(newUsername)) {
                    binding.oneNewPassword.setError(getString(R.string.error_change_password_matches));
                } else if (!InputValidators.isValidPassword(newPassword)) {
                    binding.oneNewPassword.setError(getString(R.string.error_password));
                } else {
                    binding.oneNewPassword.setError(null);
                }
                break;
            }
        }
    }
}
