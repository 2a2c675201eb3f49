package status;

import com.selvetia.iqpari.R;

/**
 * Label of a payment request's partner status: 1 pending (the only cancelable one), 2 approved,
 * 3 paid, 4 rejected, 5 cancelled; any other value is shown as unknown.
 */
public final class PaymentStatus {

    private PaymentStatus() {
    }

    public static int getStatusResource(int partnerStatus) {
        switch (partnerStatus) {
            case 1:
                return R.string.payment_status_pending;
            case 2:
                return R.string.payment_status_approved;
            case 3:
                return R.string.payment_status_paid;
            case 4:
                return R.string.payment_status_rejected;
            case 5:
                return R.string.payment_status_cancelled;
            default:
                return R.string.payment_status_unknown;
        }
    }
}
