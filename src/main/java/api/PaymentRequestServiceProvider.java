/*
 * Creates PaymentRequestService on the shared anonymous Retrofit client, which is built on first
 * use.
 */
package api;

public final class PaymentRequestServiceProvider {

    public static PaymentRequestService getPaymentRequestService() {
        return RetrofitClientFactory.createAnonymousService(PaymentRequestService.class);
    }
}
