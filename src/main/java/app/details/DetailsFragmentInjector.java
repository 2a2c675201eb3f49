package app.details;

import com.selvetia.totogaming.application.authentication.phone.IdentificationFragment;

import di.SecondaryFragmentComponent;

/**
 * Fragment-component injector of IdentificationFragment; the generated-component entry point its
 * Hilt base uses leads here.
 */
public interface DetailsFragmentInjector extends SecondaryFragmentComponent {
    void injectPhoneCodeSheet(IdentificationFragment fragment);

    @Override
    default void injectIdentificationFragment(IdentificationFragment fragment) {
        injectPhoneCodeSheet(fragment);
    }
}
