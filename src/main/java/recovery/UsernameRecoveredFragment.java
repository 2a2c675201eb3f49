/*
 * Shows a confirmation built from the contact passed to newInstance, which travels in the fragment
 * arguments and so is still there when the fragment is recreated. onCreateView inflates the
 * binding, then onViewCreated fills in the message and makes any tap on the root view go back.
 */
package recovery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.FragmentRecoverUsernameSuccessBinding;

import base.BaseFragment;

import com.selvetia.iqpari.R;

/**
 * Confirms that the username was sent to the email address or phone number the user entered; a
 * tap goes back to the previous screen.
 */
public final class UsernameRecoveredFragment extends BaseFragment<FragmentRecoverUsernameSuccessBinding> {

    private static final String CONTACT_KEY = "contact_key";

    public static UsernameRecoveredFragment newInstance(String contact) {
        Bundle args = new Bundle(1);
        args.putString(CONTACT_KEY, contact);
        UsernameRecoveredFragment fragment = new UsernameRecoveredFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is the BaseFragment field; it must be set here before onViewCreated reads it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recover_username_success, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was created without newInstance; the contact
        // fills the placeholder in text_username_sent.
        binding.messageText.setText(getString(R.string.text_username_sent, requireArguments().getString(CONTACT_KEY)));
        // The listener is on the root view, so a tap anywhere on the screen goes back.
        view.setOnClickListener(v -> requireActivity().onBackPressed());
    }
}
