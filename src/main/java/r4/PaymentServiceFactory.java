/*
 * Creates the PaymentService through AppModule.providePaymentService on the given Retrofit;
 * checkNotNullFromProvides throws on a null result.
 */
package r4;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import service.PaymentService;

/**
 * Provider of the new-platform PaymentService (AppModule.providePaymentService).
 */
public final class PaymentServiceFactory {

    public static PaymentService create(AppModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.providePaymentService(retrofit));
    }
}
