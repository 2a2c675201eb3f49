/*
 * The type the Hilt base casts its generated component to in order to inject
 * SendCodeVerificationFragment.
 */
package app.myprofile.verify;

public interface SendCodeFragmentInjector {
    void inject(SendCodeVerificationFragment fragment);
}
