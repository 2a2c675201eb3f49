/*
 * Hands the config interceptor, logging interceptor and TokenStore to
 * AppModule.provideOkHttpClient and returns the built client; checkNotNullFromProvides throws if
 * the module returns null.
 */
package r4;

import dagger.internal.Preconditions;
import g4.TokenStore;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Provider of the new-platform OkHttp client (AppModule.provideOkHttpClient).
 */
public final class OkHttpClientFactory {

    public static OkHttpClient create(AppModule module, Interceptor clientConfig, HttpLoggingInterceptor logging, TokenStore tokenStore) {
        return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(clientConfig, logging, tokenStore));
    }
}
