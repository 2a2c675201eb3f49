package a5;

/**
 * Key under which {@code DepositViewModel} is bound in the view-model map.
 */
public final class DepositViewModelKey {

    public static String getClassName() {
        return "com.selvetia.totogaming.application.deposit.methods.DepositViewModel";
    }
}
