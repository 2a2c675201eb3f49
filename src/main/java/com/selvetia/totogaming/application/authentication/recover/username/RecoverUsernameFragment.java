/*
 * Drives the recover-username screen with a single email-or-phone field. Each text change is
 * validated to toggle the submit button and the format error. Submit, when online, hides the
 * keyboard and asks RecoverUsernameViewModel to recover the username. When the view model's
 * success LiveData becomes true, the fragment replaces itself with UsernameRecoveredFragment and
 * passes it the entered contact. observeViewModel runs before bindListeners so the view model
 * exists when the handlers fire, and its observers are removed in onDestroyView.
 */
package com.selvetia.totogaming.application.authentication.recover.username;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.binding.BaseRecoverUsernameBinding;
import app.velderio.FragmentNavigator;
import app.velderio.InputValidators;

import base.BaseFragment;

import com.selvetia.iqpari.R;

import recovery.UsernameRecoveredFragment;

import com.jakewharton.rxbinding.widget.RxTextView;

public final class RecoverUsernameFragment extends BaseFragment<BaseRecoverUsernameBinding> {

    private RecoverUsernameViewModel viewModel;

    private void bindListeners() {
        binding.setOnSubmitClick(this::onSubmitClicked);
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        binding.emailOrPhoneLayout.setOnFocusChangeListener(this::onFocusChanged);
        // RxTextView emits the current text on subscribe, so validateInput runs once at once with
        // the field's starting contents.
        RxTextView.textChanges(binding.emailOrPhoneLayout.getEditText()).subscribe(this::validateInput);
    }

    /**
     * A valid email or phone enables submit and clears the error. Other non-empty text, such as
     * "john@", disables submit and shows the format error.
     */
    private void validateInput(CharSequence s) {
        if (!s.toString().isEmpty() && InputValidators.isValidEmail(s) || InputValidators.isValidPhoneFormat(s)) {
            binding.submitButton.setEnabled(true);
            binding.emailOrPhoneLayout.setError(null);
        } else if (!s.toString().isEmpty() && !InputValidators.isValidEmail(s)) {
            binding.submitButton.setEnabled(false);
            binding.emailOrPhoneLayout.setError(getString(R.string.email_address_or_phone_number_format_error));
        } else if (!s.toString().isEmpty() && !s.toString().contains("[a-zA-Z]+") && !InputValidators.isValidPhoneFormat(s)) {
            binding.submitButton.setEnabled(false);
            binding.emailOrPhoneLayout.setError(getString(R.string.email_address_or_phone_number_format_error));
        }
    }

    /**
     * Hides the keyboard first. The request is skipped if observeViewModel has not yet set
     * viewModel.
     */
    private void submitRecover() {
        hideKeyboard();
        if (viewModel != null) {
            viewModel.recoverUsername(binding.emailOrPhoneLayout.getText());
        }
    }

    private void onSubmitClicked(View view) {
        // The request goes out only through runIfOnline.
        runIfOnline(this::submitRecover);
    }

    private void onBackClicked(View view) {
        requireActivity().onBackPressed();
    }

    private void onFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            hideKeyboard();
        }
    }

    /**
     * The success LiveData starts at false, so the value delivered when observing begins does not
     * navigate; only true does. The contact text is read at this moment, not at submit time. No
     * back stack entry is added.
     */
    private void onRecoverSuccess(Boolean success) {
        if (success) {
            FragmentNavigator.replaceFragment(
                    UsernameRecoveredFragment.newInstance(
                            binding.emailOrPhoneLayout.getText()),
                    getParentFragmentManager(),
                    R.id.container_login,
                    false);
        }
    }

    public static RecoverUsernameFragment newInstance() {
        return new RecoverUsernameFragment();
    }

    /**
     * Must run before bindListeners. Its observers are removed in onDestroyView.
     */
    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(RecoverUsernameViewModel.class);
        observeViewModel(viewModel);
        viewModel.getSuccessLiveData().observe(getViewLifecycleOwner(), this::onRecoverSuccess);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = BaseRecoverUsernameBinding.inflate(
                inflater,
                container,
                false);
        return binding.getRoot();
    }

    /**
     * Removes observers, including the success LiveData, before super.onDestroyView(). It is skipped if
     * observeViewModel never ran.
     */
    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            viewModel.removeObservers(this);
        }
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean loading) {
        binding.progressView.setLoading(loading);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();
        bindListeners();
    }
}
