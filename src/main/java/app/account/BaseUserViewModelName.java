/*
 * Returns a fixed, fully qualified view model class name as a plain string.
 */
package app.account;

public final class BaseUserViewModelName {

    public static String getClassName() {
        return "com.selvetia.totogaming.application.authentication.registration.BaseUserViewModel";
    }
}
