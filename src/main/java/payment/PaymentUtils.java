package payment;

/**
 * Payment system id checks.
 */
public final class PaymentUtils {

    private PaymentUtils() {
    }

    /**
     * Payment system ids start at 1; 0 or less means none was chosen.
     */
    public static boolean isValidPaymentSystem(int paymentSystemId) {
        return paymentSystemId > 0;
    }
}
