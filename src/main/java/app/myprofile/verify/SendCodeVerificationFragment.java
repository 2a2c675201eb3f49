package app.myprofile.verify;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import api.ApiResponse;

import app.binding.BaseVerificationBinding;

import app.velderio.FragmentNavigator;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.application.myprofile.verify.SendCodeVerificationViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;

/**
 * Asks for the e-mail address (separator type 2) or phone number (any other type) and then opens
 * VerificationCodeFragment.
 */
public final class SendCodeVerificationFragment extends HiltBindingFragment
{

    private BaseVerificationBinding verificationBinding;
    private SendCodeVerificationViewModel viewModel;
    private int separatorType;
    /**
     * This is set only in the non-e-mail branch of onViewCreated and is forwarded to
     * VerificationCodeFragment. It stays false until the view is set up with arguments.
     */
    private boolean isPhoneNumber = false;

    /**
     * Inside MainActivity the next screen goes into the full-screen holder. In any other host it
     * goes into the login container.
     */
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

    private void onSubmitClick(View v)
    {
        viewModel.submitVerification(separatorType, verificationBinding.inputView.getTextString());
    }

    private void onNavBackClick(View v)
    {
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    private void onSendCodeResponse(ResponseData responseData)
    {
        FragmentNavigator.showFragment(VerificationCodeFragment.newInstance(separatorType, isPhoneNumber),
                getParentFragmentManager(), getContainerId(), true);
    }

    /**
     * Opens the code screen exactly as onSendCodeResponse does.
     */
    private void onSendCodeFailure(ApiResponse response)
    {
        FragmentNavigator.showFragment(VerificationCodeFragment.newInstance(separatorType, isPhoneNumber),
                getParentFragmentManager(), getContainerId(), true);
    }

    /**
     * The keys must match the ones read in onViewCreated. The resource is shown pre-filled in the input.
     */
    public static SendCodeVerificationFragment newInstance(int separatorType, String resource)
    {
        SendCodeVerificationFragment fragment = new SendCodeVerificationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("my_profile_separator", separatorType);
        bundle.putString("my_profile_resource", resource);
        fragment.setArguments(bundle);
        return fragment;
    }


    private void observeViewModel()
    {
        // The view model is scoped to this fragment, so each onViewCreated reuses the same instance and adds
        // its observers again.
        viewModel = new ViewModelProvider(this).get(SendCodeVerificationViewModel.class);
        // A value already held when the view is recreated was handled before, so it is not opened again.
        final Object shownResponse = viewModel.getResponseLiveData().getValue();
        final Object shownFailure = viewModel.getVerificationLiveData().getValue();
        viewModel.getResponseLiveData().observe(getViewLifecycleOwner(), data -> {
            if (data != shownResponse) onSendCodeResponse(data);
        });
        viewModel.getVerificationLiveData().observe(getViewLifecycleOwner(), data -> {
            if (data != shownFailure) onSendCodeFailure(data);
        });
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    )
    {
        super.onCreateView(inflater, container, savedInstanceState);
        verificationBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_verification, container, false);
        // This listener is replaced in onViewCreated by onNavBackClick whenever arguments exist. Both
        // handlers hide the keyboard and go back.
        verificationBinding.toolbar.setNavigationOnClickListener(this::onBackClick);
        return verificationBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // This relies on viewModel having been assigned by observeViewModel, which onViewCreated calls only
        // when arguments are present.
        viewModel.removeObservers(this);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments nothing is wired up: there is no view model, no send handler and no
        // title.
        if (getArguments() != null)
        {
            separatorType = getArguments().getInt("my_profile_separator");
            String verificationResource = getArguments().getString("my_profile_resource");

            observeViewModel();
            verificationBinding.inputView.setText(verificationResource);
            verificationBinding.sendButton.setOnClickListener(this::onSubmitClick);

            // Separator type 2 is the e-mail flow. Every other value is treated as a phone number.
            if (separatorType == 2)
            {
                verificationBinding.inputView.setInputType(InputType.TYPE_CLASS_TEXT);
                verificationBinding.toolbar.setTitle(getString(R.string.text_email_verify_title));
                verificationBinding.inputLayout.setHint(getString(R.string.text_enter_email));
                verificationBinding.descriptionText.setText(getResources()
                        .getString(R.string.text_sms_verification_email));
            }
            else
            {
                isPhoneNumber = true;
                verificationBinding.toolbar.setTitle(getString(R.string.text_number_verify_title));
                verificationBinding.inputLayout.setHint(getString(R.string.text_enter_phone_number));
                verificationBinding.descriptionText.setText(getResources()
                        .getString(R.string.text_sms_verification_mobile));
            }
            verificationBinding.toolbar.setNavigationOnClickListener(this::onNavBackClick);
        }
    }
}
