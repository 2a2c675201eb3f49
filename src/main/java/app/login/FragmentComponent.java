package app.login;

import com.selvetia.totogaming.application.authentication.phone.PhoneRegistrationFragment;

/**
 * Injector of the fragment component for PhoneRegistrationFragment.
 */
public interface FragmentComponent {

    void injectPhoneRegistrationFragment(PhoneRegistrationFragment fragment);
}
