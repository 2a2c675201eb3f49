package b8;

/**
 * Key under which {@code DepositHistoryViewModel} is bound in the view-model map.
 */
public final class DepositHistoryViewModelKey {

    public static String getClassName() {
        return "com.selvetia.totogaming.application.deposit.history.DepositHistoryViewModel";
    }
}
