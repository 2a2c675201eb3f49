package di;

import com.selvetia.totogaming.application.authentication.recover.password.RecoverPasswordFragment;

/**
 * The recover-password HiltBaseFragment casts its fragment component to this type to inject
 * RecoverPasswordFragment.
 */
public interface RecoverComponent {
    void injectRecoverPasswordFragment(RecoverPasswordFragment fragment);
}
