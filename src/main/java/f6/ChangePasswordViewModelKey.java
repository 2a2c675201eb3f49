package f6;

/**
 * Key under which {@code ChangePasswordViewModel} is bound in the view-model map.
 */
public final class ChangePasswordViewModelKey {

    public static String getClassName() {
        return "com.selvetia.totogaming.application.myprofile.change.password.ChangePasswordViewModel";
    }
}
