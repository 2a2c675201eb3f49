/*
 * ProfileBaseFragment casts its generated component to this to inject each ProfileFragment once.
 */
package app.ui;

public interface ProfileFragmentInjector {
    void inject(ProfileFragment fragment);
}
