/*
 * Holds one fixed, fully qualified class-name string; PartnerViewModelKey reads it.
 */
package app.withdrawal;

public final class PartnerViewModelName {
    public static String getClassName() {
        return "com.selvetia.totogaming.application.withdrawal.WithdrawalPartnerViewModel";
    }
}
