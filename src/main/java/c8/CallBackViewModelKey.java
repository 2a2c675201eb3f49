package c8;

/**
 * Key under which {@code CallBackViewModel} is bound in the view-model map.
 */
public final class CallBackViewModelKey {

    public static String getClassName() {
        return "com.selvetia.totogaming.application.call_us.CallBackViewModel";
    }
}
