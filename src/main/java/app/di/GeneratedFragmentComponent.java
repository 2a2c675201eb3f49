package app.di;

import com.selvetia.totogaming.application.myprofile.change.password.ChangePasswordFragment;

/**
 * The change-password HiltBaseFragment casts the generated component to this type to inject
 * ChangePasswordFragment.
 */
public interface GeneratedFragmentComponent {
    void injectChangePasswordFragment(ChangePasswordFragment fragment);
}
