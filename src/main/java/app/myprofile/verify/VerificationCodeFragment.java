/*
 * Lets the user enter the code sent to verify an e-mail address or phone number and submits it
 * through VerifyViewModel. newInstance stores the separator type and phone flag as arguments.
 * onViewCreated reads them to pick the input type and title, observes the view model and starts a
 * 60-second resend countdown. For phone numbers it asks for RECEIVE_SMS and registers an
 * SmsReceiver, which onPause unregisters and onResume registers again; onSmsReceived fills in and
 * submits the code. A successful verify marks the session user verified and shows
 * VerifyPromptFragment.
 */
package app.myprofile.verify;

import com.jakewharton.rxbinding.widget.RxTextView;
import android.Manifest;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import api.ApiResponse;

import app.binding.VerificationCodeBinding;

import app.core.AppSession;

import app.velderio.FragmentNavigator;
import app.velderio.InputValidators;

import sms.SmsListener;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.authentication.recover.password.SmsReceiver;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.myprofile.verify.VerifyViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

/**
 * Fragment that verifies an e-mail address or phone number with a received code.
 */
public final class VerificationCodeFragment extends HiltSupportBindingFragment<VerificationCodeBinding> implements SmsListener
{

    /**
     * 2 selects the e-mail title and any other value the phone title; it is passed unchanged to
     * every verify and submitCode call.
     */
    private int separatorType;
    private VerifyViewModel viewModel;
    /**
     * Only one timer is kept: startResendCountdown cancels the old one before replacing it, and
     * onDestroy cancels and clears it.
     */
    private CountDownTimer resendTimer;
    /**
     * Last code read from the input, by submit or by an SMS; it keeps its old value when the input
     * text is null.
     */
    private String code;
    private SmsReceiver smsReceiver;
    private boolean isPhoneNumber;
    /**
     * Lets registerSmsReceiver skip a second registration and lets onPause unregister only a
     * registered receiver.
     */
    private boolean smsReceiverRegistered;

    /**
     * Registers the receiver at once if RECEIVE_SMS is already granted. Otherwise it asks for the
     * permission, and the answer arrives in onRequestPermissionsResult.
     */
    private void requestSmsPermission()
    {
        if (getActivity() != null)
        {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED)
            {
                // This request code must match the check in onRequestPermissionsResult, or a grant will never register the
                // receiver.
                requestPermissions(
                        new String[]{Manifest.permission.RECEIVE_SMS},
                        123
                );
            }
            else
            {
                registerSmsReceiver();
            }
        }
    }

    private void startResendCountdown()
    {
        if (resendTimer != null)
        {
            // Cancelling first stops an older timer from updating the button alongside the new
            // one.
            resendTimer.cancel();
        }
        // Runs 60 seconds and ticks once a second; each tick disables resend and shows the seconds
        // left.
        resendTimer = new CountDownTimer(60000L, 1000L)
        {

            @Override
            public void onTick(long millisUntilFinished)
            {
                // Ticks can arrive while binding is null, and then the button is left alone.
                if (binding != null)
                {
                    binding.resendButton.setEnabled(false);
                    String formattedStr = getResources().getString(R.string.text_resend_code);
                    // Integer division gives whole seconds: 59999 ms left shows 59.
                    binding.resendButton.setText(String.format(formattedStr,
                            millisUntilFinished / 1000L));
                }
            }

            @Override
            public void onFinish()
            {
                if (binding != null)
                {
                    binding.resendButton.setEnabled(true);
                    binding.resendButton.setText(getString(R.string.text_pass_resend_code));
                    // Each resend click sends a new verify request unless no_verify_mobile is
                    // true, then restarts resendTimer, which disables the button for another 60
                    // seconds.
                    setOnClickWhenOnline(binding.resendButton, v ->
                    {
                        if (!getResources().getBoolean(R.bool.no_verify_mobile))
                        {
                            viewModel.verify(separatorType);
                        }
                        resendTimer.start();
                    });
                }
            }
        };
        resendTimer.start();
    }

    private int getContainerId()
    {
        if (getActivity() instanceof MainActivity)
        {
            return R.id.content_holder_full;
        }
        else
        {
            return R.id.container_login;
        }
    }

    private void onBackClick(View v)
    {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    private void onCodeTextChanged(CharSequence s)
    {
        // Submit is enabled only above three characters: "123" leaves it off, "1234" turns it on.
        binding.submitButton.setEnabled(s.length() > 3);
    }

    private void onSkipClick(View v)
    {
        hideKeyboard();
        // Opens MainActivity from the splash path and passes along the deep_link_data extra of the
        // current intent.
        MainActivity.startFromSplash(requireActivity(), false,
                requireActivity().getIntent().getStringExtra("deep_link_data"));
    }

    private void onSendCodeSuccess(ResponseData data)
    {
        if (getActivity() != null)
        {
            // Each successful send restarts the countdown; nothing happens when the fragment has
            // no activity.
            startResendCountdown();
        }
    }

    private void onVerifySuccess(ApiResponse data)
    {
        UserData userData = AppSession.getInstance().getUserData();
        // isPhoneNumber decides which flag the session user gets; with no user data, only the
        // navigation below runs.
        if (isPhoneNumber)
        {
            if (userData != null)
            {
                userData.setMobileVerified(true);
            }
        }
        else
        {
            if (userData != null)
            {
                userData.setEmailVerified(true);
            }
        }
        FragmentNavigator.showFragment(VerifyPromptFragment.newInstance(), getParentFragmentManager(), getContainerId(), true);
    }

    /**
     * The verified flag is set only in onVerifySuccess, once submitCode gets its response.
     */
    private void onSubmitClick(View v)
    {
        hideKeyboard();
        // With null input text, code keeps its previous value, which may be null or the last SMS
        // code.
        if (binding.codeInput.getText() != null)
        {
            code = binding.codeInput.getText().toString();
        }
        viewModel.submitCode(separatorType, code);
    }

    /**
     * The keys must match the ones read in onViewCreated.
     */
    public static VerificationCodeFragment newInstance(int separatorType, boolean isPhoneNumber)
    {
        VerificationCodeFragment fragment = new VerificationCodeFragment();
        Bundle bundle = new Bundle(2);
        bundle.putInt("my_profile_separator", separatorType);
        bundle.putBoolean("isPhoneNumberValidationKey", isPhoneNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void registerSmsReceiver()
    {
        // Returns early when already registered or detached, so calls from onResume and the
        // permission result register at most once.
        if (smsReceiverRegistered || getContext() == null)
        {
            return;
        }

        // Each registration builds a fresh SmsReceiver and replaces the field; its listener is set
        // in onResume or onCreateView, not here.
        smsReceiver = new SmsReceiver();
        IntentFilter intentFilter = new IntentFilter();
        final String SMS_ACTION = "android.provider.Telephony.SMS_RECEIVED";
        intentFilter.addAction(SMS_ACTION);

        // Listens for the platform SMS_RECEIVED broadcast, which is only delivered while
        // RECEIVE_SMS is granted.
        getContext().registerReceiver(smsReceiver, intentFilter);
        smsReceiverRegistered = true;
    }

    private void setupSkipButton()
    {
        setOnClickWhenOnline(binding.skipButton, this::onSkipClick);
    }

    private void observeViewModel()
    {
        // Scoped to this fragment, so the same VerifyViewModel survives view recreation.
        viewModel = new ViewModelProvider(this).get(VerifyViewModel.class);

        // Unlike the verify result, this is not filtered, so a held response is delivered again to
        // a new view and restarts the countdown.
        viewModel.getResponseLiveData().observe(getViewLifecycleOwner(), this::onSendCodeSuccess);
        // A result already held when the view is recreated was handled before, so it is not shown again.
        final Object shownVerify = viewModel.getVerifyLiveData().getValue();
        viewModel.getVerifyLiveData().observe(getViewLifecycleOwner(), data ->
        {
            if (data != shownVerify)
            {
                onVerifySuccess(data);
            }
        });

        observeViewModel(viewModel);
    }

    private void setupSubmitButton()
    {
        setOnClickWhenOnline(binding.submitButton, this::onSubmitClick);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    )
    {
        super.onCreateView(inflater, container, savedInstanceState);
        // Non-null only when a receiver survives from an earlier view; this fragment becomes its
        // listener again.
        if (smsReceiver != null)
        {
            smsReceiver.setSmsListener(this);
        }
        binding = VerificationCodeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy()
    {
        if (resendTimer != null)
        {
            resendTimer.cancel();
            resendTimer = null;
        }

        // unregisterReceiver throws IllegalArgumentException for a receiver that is no longer
        // registered, for example one already removed in onPause.
        try
        {
            Context context = getContext();
            if (context != null)
            {
                if (smsReceiver != null)
                {
                    context.unregisterReceiver(smsReceiver);
                    smsReceiver = null;
                }
            }
        }
        catch (IllegalArgumentException ignored)
        {
        }

        if (viewModel != null)
        {
            viewModel.removeObservers(this);
        }
        super.onDestroy();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        if (getContext() == null)
        {
            return;
        }
        if (smsReceiver != null)
        {
            // The listener is cleared before unregistering, so this fragment is detached from the
            // receiver while paused.
            smsReceiver.setSmsListener(null);
            if (smsReceiverRegistered)
            {
                try
                {
                    getContext().unregisterReceiver(smsReceiver);
                    smsReceiverRegistered = false;
                }
                catch (IllegalStateException ignored)
                {
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    )
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (getContext() == null)
        {
            return;
        }
        // an interrupted permission request delivers empty results
        if (requestCode == 123 && grantResults.length > 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED)
        {
            // On a grant the receiver is registered at once, without waiting for onResume.
            registerSmsReceiver();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Registers the receiver removed in onPause again and re-attaches the listener cleared
        // there.
        if (smsReceiver != null)
        {
            // Only a receiver created earlier is registered again; before any grant, smsReceiver
            // is null and this is skipped.
            registerSmsReceiver();
            smsReceiver.setSmsListener(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        // Without arguments separatorType stays 0 and isPhoneNumber false, so the code is plain
        // text and the phone-number title is shown.
        if (getArguments() != null)
        {
            separatorType = getArguments().getInt("my_profile_separator");
            isPhoneNumber = getArguments().getBoolean("isPhoneNumberValidationKey");
        }

        // Only phone codes get the SMS permission request and a numeric keyboard; other codes are
        // entered as text.
        if (isPhoneNumber)
        {
            requestSmsPermission();
            binding.codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        else
        {
            binding.codeInput.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        if (separatorType == 2)
        {
            binding.toolbar.setTitle(getString(R.string.text_email_verify_title));
        }
        else
        {
            binding.toolbar.setTitle(getString(R.string.text_number_verify_title));
        }
        binding.resendButton.setText(getString(R.string.text_resend_code));
        RxTextView.textChanges(binding.codeInput).subscribe(this::onCodeTextChanged);

        observeViewModel();
        setupSubmitButton();
        setupSkipButton();
        // Resend stays disabled for the first 60 seconds after the view is created.
        startResendCountdown();
    }

    @Override
    public void onSmsReceived(String sms)
    {
        // The first number in the message becomes the code; the input is read back so the
        // submitted code matches what is shown.
        binding.codeInput.setText(InputValidators.extractFirstNumber(sms));
        hideKeyboard();
        if (binding.codeInput.getText() != null)
        {
            code = binding.codeInput.getText().toString();
        }
        // A code read from an SMS is passed to submitCode, and onVerifySuccess shows
        // VerifyPromptFragment.
        viewModel.submitCode(separatorType, code);
    }
}
