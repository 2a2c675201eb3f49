/*
 * First step of phone registration. When the arguments say mobile verification is off, it skips
 * straight to the registration form. Otherwise it collects a phone number and waits for the shared
 * view model to report that verification passed. The view model comes from the activity's
 * ViewModelProvider, so other fragments of the same activity see the same instance and its
 * verification state. Both paths end in openRegistrationForm, which replaces this fragment in
 * container_login.
 */
package emailverification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.authentication.phone.PhoneAuthenticationViewModel;
import com.selvetia.totogaming.application.authentication.phone.PhoneRegistrationFragment;

import app.binding.RegistrationBinding4;
import app.velderio.FragmentNavigator;
import app.velderio.InputValidators;
import base.BaseFragment;

/**
 * First step of the phone registration flow: the mobile number is sent for verification, and
 * once it passes (or when mobile verification is off) the registration form opens. Layout
 * fragment_registration_phone.
 */
public final class EmailVerificationFragment extends BaseFragment<RegistrationBinding4> {

    private static final String NO_VERIFY_MOBILE_KEY = "no_verify_mobile";

    private PhoneAuthenticationViewModel viewModel;

    public static EmailVerificationFragment newInstance(boolean noVerifyMobile) {
        Bundle args = new Bundle(1);
        args.putBoolean(NO_VERIFY_MOBILE_KEY, noVerifyMobile);
        EmailVerificationFragment fragment = new EmailVerificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration_phone, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null && getArguments().getBoolean(NO_VERIFY_MOBILE_KEY)) {
            openRegistrationForm();
            // Returning here leaves viewModel null and sets no click handler, since this fragment
            // is replaced at once.
            return;
        }
        viewModel = new ViewModelProvider(requireActivity()).get(PhoneAuthenticationViewModel.class);
        observeViewModel(viewModel);
        // Observed with the view lifecycle, so the callback stops when the view is destroyed; a
        // false or null value leaves the screen in place.
        viewModel.getVerificationPassed().observe(getViewLifecycleOwner(), this::onVerificationPassed);
        setOnClickWhenOnline(binding.buttonNext, this::onContinueClick);
    }

    private void onContinueClick(View view) {
        String mobile = binding.textInputPhoneNumber.getText().trim();
        // An invalid number shows an error on the field and is not sent.
        if (!InputValidators.isValidPhone(mobile)) {
            binding.textInputPhoneNumber.setError(getString(R.string.error_phone));
            return;
        }
        hideKeyboard();
        // Sends the trimmed number; the outcome comes back through the observed verification
        // LiveData into onVerificationPassed.
        viewModel.updateMobileNumber(mobile);
    }

    private void onVerificationPassed(Boolean passed) {
        if (passed != null && passed) {
            openRegistrationForm();
        }
    }

    private void openRegistrationForm() {
        FragmentNavigator.replace(PhoneRegistrationFragment.newInstance(), getParentFragmentManager(), R.id.container_login, true);
    }
}
