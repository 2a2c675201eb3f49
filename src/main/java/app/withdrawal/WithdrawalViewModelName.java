/*
 * Holds one fixed, fully qualified class-name string; WithdrawalViewModelKey reads it.
 */
package app.withdrawal;

public final class WithdrawalViewModelName {
    public static String getClassName() {
        return "com.selvetia.totogaming.application.withdrawal.WithdrawalViewModel";
    }
}
