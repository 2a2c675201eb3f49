package app.details;

import com.selvetia.totogaming.application.authentication.phone.IdentificationFragment;

/**
 * Fragment-component injector of IdentificationFragment.
 */
public interface DetailsFragmentInjector {
    void injectPhoneCodeSheet(IdentificationFragment fragment);
}
