/*
 * Builds Retrofit through AppModule.provideRetrofit from the given OkHttp client and RxJava call
 * adapter factory; checkNotNullFromProvides throws if the module returns null.
 */
package r4;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Provider of the new-platform Retrofit (AppModule.provideRetrofit).
 */
public final class RetrofitFactory {

    public static Retrofit create(AppModule module, OkHttpClient client, RxJava2CallAdapterFactory callAdapterFactory) {
        return Preconditions.checkNotNullFromProvides(module.provideRetrofit(client, callAdapterFactory));
    }
}
