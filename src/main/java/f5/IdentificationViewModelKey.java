package f5;

/**
 * Key under which {@code IdentificationViewModel} is bound in the view-model map.
 */
public final class IdentificationViewModelKey {

    public static String getClassName() {
        return "com.selvetia.totogaming.application.authentication.phone.IdentificationViewModel";
    }
}
