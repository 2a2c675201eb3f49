package emailverification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.text.InputType;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.authentication.phone.PhoneAuthenticationViewModel;
import com.selvetia.totogaming.application.authentication.phone.PhoneRegistrationFragment;

import app.velderio.FragmentNavigator;
import app.velderio.InputValidators;
import base.BaseFragment;

/**
 * First step of the phone registration flow: the mobile number is sent for verification, and
 * once it passes (or when mobile verification is off) the registration form opens.
 */
public final class EmailVerificationFragment extends BaseFragment<ViewDataBinding> {

    private static final String NO_VERIFY_MOBILE_KEY = "no_verify_mobile";

    private PhoneAuthenticationViewModel viewModel;
    private EditText phoneInput;
    private Button continueButton;

    public static EmailVerificationFragment newInstance(boolean noVerifyMobile) {
        Bundle args = new Bundle(1);
        args.putBoolean(NO_VERIFY_MOBILE_KEY, noVerifyMobile);
        EmailVerificationFragment fragment = new EmailVerificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout form = new LinearLayout(inflater.getContext());
        form.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        form.setPadding(padding, padding, padding, padding);
        phoneInput = new EditText(inflater.getContext());
        phoneInput.setHint(R.string.text_mobile_number);
        phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        form.addView(phoneInput);
        continueButton = new Button(inflater.getContext());
        continueButton.setText(R.string.button_label_verify);
        form.addView(continueButton);
        return form;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null && getArguments().getBoolean(NO_VERIFY_MOBILE_KEY)) {
            openRegistrationForm();
            return;
        }
        viewModel = new ViewModelProvider(requireActivity()).get(PhoneAuthenticationViewModel.class);
        observeViewModel(viewModel);
        viewModel.getVerificationPassed().observe(getViewLifecycleOwner(), this::onVerificationPassed);
        setOnClickWhenOnline(continueButton, this::onContinueClick);
    }

    private void onContinueClick(View view) {
        String mobile = phoneInput.getText() != null ? phoneInput.getText().toString().trim() : "";
        if (!InputValidators.isValidPhone(mobile)) {
            phoneInput.setError(getString(R.string.error_phone));
            return;
        }
        hideKeyboard();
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
