/*
 * Returns AppModule's logging interceptor, set to BASIC level; checkNotNullFromProvides throws on
 * a null result.
 */
package r4;

import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Provider of the HTTP logging interceptor (AppModule.provideLoggingInterceptor).
 */
public final class InterceptorFactory {

    public static HttpLoggingInterceptor create(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideLoggingInterceptor());
    }
}
