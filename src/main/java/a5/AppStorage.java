package a5;

/**
 * Key under which {@code ResetPasswordViewModel} is bound in the view-model map.
 */
public final class AppStorage {

    public static String getKey() {
        return "com.selvetia.totogaming.application.authentication.recover.password.ResetPasswordViewModel";
    }
}
