package r4;

import dagger.internal.Preconditions;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Provider of the RxJava 2 call adapter of the new-platform Retrofit (AppModule.provideCallAdapterFactory).
 */
public final class GsonFactory {

    public static RxJava2CallAdapterFactory create(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideCallAdapterFactory());
    }
}
