package di;

import com.selvetia.totogaming.application.authentication.signin.QuickSignInFragment;

/**
 * InjectableBindingFragment casts its fragment component to this type to inject QuickSignInFragment.
 */
public interface QuickSignInFragmentInjector {
    void injectQuickSignInFragment(QuickSignInFragment fragment);
}
