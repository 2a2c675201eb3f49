/*
 * Returns a fixed, fully qualified view model class name as a string.
 */
package app.account;

public final class RegistrationViewModelName {

    public static String getClassName() {
        return "com.selvetia.totogaming.application.authentication.registration.RegistrationViewModel";
    }
}
