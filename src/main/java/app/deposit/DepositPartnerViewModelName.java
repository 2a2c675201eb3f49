/*
 * Holds the deposit partner view-model's fully qualified class name.
 */
package app.deposit;

public final class DepositPartnerViewModelName {
  public static String getClassName() {
    return "com.selvetia.totogaming.application.deposit.DepositPartnerViewModel";
  }
}
