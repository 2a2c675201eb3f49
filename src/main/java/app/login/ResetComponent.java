package app.login;

import com.selvetia.totogaming.application.authentication.recover.password.ResetPasswordFragment;

/**
 * Injector of the fragment component for ResetPasswordFragment.
 */
public interface ResetComponent {

    void injectResetPasswordFragment(ResetPasswordFragment fragment);
}
