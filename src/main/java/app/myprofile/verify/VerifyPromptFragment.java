/*
 * Confirmation screen shown after a code is verified; its continue button picks the next step from
 * the host activity. Inside MainActivity it pops back past the send-code screen. Elsewhere it
 * restarts MainActivity from the splash path when no_verify_mobile is true, or else tells the
 * activity-scoped AuthenticationViewModel that verification is required.
 */
package app.myprofile.verify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.binding.AbstractVerificationCodeBinding;

import base.BaseFragment;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.authentication.AuthenticationViewModel;
import com.selvetia.totogaming.application.main.MainActivity;

public final class VerifyPromptFragment extends BaseFragment<AbstractVerificationCodeBinding>
{

    private void onPromptClick(View v)
    {
        FragmentActivity activity = getActivity();
        // Without an activity the click does nothing.
        if (activity != null)
        {
            if (activity instanceof MainActivity)
            {
                // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the entry named with
                // SendCodeVerificationFragment's simple name is popped along with every entry
                // above it.
                getParentFragmentManager().popBackStack(SendCodeVerificationFragment.class.getSimpleName(), 1);
            }
            else
            {
                // Passes on the current intent's deep_link_data extra.
                if (getResources().getBoolean(R.bool.no_verify_mobile))
                {
                    MainActivity.startFromSplash(requireActivity(), false,
                            activity.getIntent().getStringExtra("deep_link_data"));
                }
                else
                {
                    // A provider over the activity gives the same AuthenticationViewModel the
                    // activity and its other fragments share; postValue delivers on the main
                    // thread.
                    ViewModelProvider provider = new ViewModelProvider(activity);
                    AuthenticationViewModel viewModel = provider.get(AuthenticationViewModel.class);
                    viewModel.getVerificationRequired().postValue(Boolean.TRUE);
                }
            }
        }
    }

    public static VerifyPromptFragment newInstance()
    {
        return new VerifyPromptFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    )
    {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = AbstractVerificationCodeBinding.inflate(inflater,
                container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        binding.continueButton.setOnClickListener(this::onPromptClick);
    }
}
