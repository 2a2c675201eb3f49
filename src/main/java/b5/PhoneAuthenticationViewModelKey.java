package b5;

/**
 * Key under which {@code PhoneAuthenticationViewModel} is bound in the view-model map.
 */
public final class PhoneAuthenticationViewModelKey {

    public static String getClassName() {
        return "com.selvetia.totogaming.application.authentication.phone.PhoneAuthenticationViewModel";
    }
}
