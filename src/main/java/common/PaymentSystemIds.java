package common;

/**
 * Ids a payment system is known by at the payment gateway. The gateway uses the platform's
 * payment system id.
 */
public final class PaymentSystemIds {

    private PaymentSystemIds() {
    }

    public static String getGatewayPaymentId(int paymentSystemId) {
        return String.valueOf(paymentSystemId);
    }
}
