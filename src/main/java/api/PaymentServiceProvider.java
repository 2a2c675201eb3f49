/*
 * Creates PaymentService on the shared authenticated Retrofit client, which is built on first use.
 */
package api;

public final class PaymentServiceProvider {

    public static PaymentService getInstance() {
        return RetrofitClientFactory.createAuthenticatedService(PaymentService.class);
    }
}
