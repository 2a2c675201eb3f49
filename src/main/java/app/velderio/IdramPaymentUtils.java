package app.velderio;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.IdramDeposit;

import java.math.BigDecimal;

/**
 * Paying a deposit transaction in the Idram wallet app: an explicit VIEW intent to the wallet
 * carrying receiver, transaction and amount. Callers fall back to the web page when the wallet is
 * missing or cannot take external payments.
 */
public final class IdramPaymentUtils {

    public static final String IDRAM_PACKAGE = "am.imwallet.android";

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True when the installed wallet has an activity that accepts the payment intent. */
    public static boolean isExternalPaymentSupported(Context context) {
        return paymentIntent().resolveActivity(context.getPackageManager()) != null;
    }

    public static boolean isIdramAvailable(Context context) {
        return context != null && isAppInstalled(context, IDRAM_PACKAGE) && isExternalPaymentSupported(context);
    }

    public static Intent createIntent(IdramDeposit deposit, BigDecimal amount, BigDecimal tip) {
        return paymentIntent()
                .putExtra("receiverName", deposit.getReceiverName())
                .putExtra("receiverId", deposit.getReceiverId())
                .putExtra("title", String.valueOf(deposit.getTransactionId()))
                .putExtra("amount", amount)
                .putExtra("tip", tip != null ? tip : BigDecimal.ZERO);
    }

    public static Intent createPaymentIntent(IdramDeposit deposit, BigDecimal amount, BigDecimal tip) {
        return createIntent(deposit, amount, tip);
    }

    private static Intent paymentIntent() {
        return new Intent(Intent.ACTION_VIEW).setPackage(IDRAM_PACKAGE);
    }
}
