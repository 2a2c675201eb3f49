package app.myprofile.verify;

/**
 * HiltSupportBindingFragment casts the object from p() to this type to inject
 * VerificationCodeFragment.
 */
public interface VerificationCodeFragmentInjector {
  void inject(VerificationCodeFragment fragment);
}
