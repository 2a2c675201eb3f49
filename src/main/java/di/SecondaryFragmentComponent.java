package di;

import com.selvetia.totogaming.application.authentication.phone.IdentificationFragment;

/**
 * HiltSecondaryBindingFragment casts its fragment component to this type to inject
 * IdentificationFragment.
 */
public interface SecondaryFragmentComponent {
    void injectIdentificationFragment(IdentificationFragment fragment);
}
