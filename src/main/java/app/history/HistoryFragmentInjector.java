package app.history;

import com.selvetia.totogaming.application.authentication.recover.password.RecoverPasswordFragment;

import di.RecoverComponent;

/**
 * Fragment-component injector of RecoverPasswordFragment; the generated-component entry point
 * its Hilt base uses leads here.
 */
public interface HistoryFragmentInjector extends RecoverComponent {
    void injectResetSheet(RecoverPasswordFragment fragment);

    @Override
    default void injectRecoverPasswordFragment(RecoverPasswordFragment fragment) {
        injectResetSheet(fragment);
    }
}
