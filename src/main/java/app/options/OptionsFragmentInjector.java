package app.options;

import app.di.GeneratedFragmentComponent;

import com.selvetia.totogaming.application.myprofile.change.password.ChangePasswordFragment;

/**
 * Fragment-component injector of ChangePasswordFragment; the generated-component entry point its
 * Hilt base uses leads here.
 */
public interface OptionsFragmentInjector extends GeneratedFragmentComponent {
    void injectChangePasswordSheet(ChangePasswordFragment fragment);

    @Override
    default void injectChangePasswordFragment(ChangePasswordFragment fragment) {
        injectChangePasswordSheet(fragment);
    }
}
