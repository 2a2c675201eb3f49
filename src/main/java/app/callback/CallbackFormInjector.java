package app.callback;

import com.selvetia.totogaming.application.authentication.signin.QuickSignInFragment;

import di.QuickSignInFragmentInjector;

/**
 * Fragment-component injector of the quick sign-in form; the generated-injector entry point its
 * Hilt base uses leads here.
 */
public interface CallbackFormInjector extends QuickSignInFragmentInjector {
    void injectSignInSheet(QuickSignInFragment fragment);

    @Override
    default void injectQuickSignInFragment(QuickSignInFragment fragment) {
        injectSignInSheet(fragment);
    }
}
