/*
 * Creates the ProfileService through AppModule.provideProfileService on the given Retrofit;
 * checkNotNullFromProvides throws on a null result.
 */
package r4;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import service.ProfileService;

/**
 * Provider of the new-platform ProfileService (AppModule.provideProfileService).
 */
public final class ProfileServiceFactory {

    public static ProfileService create(AppModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideProfileService(retrofit));
    }
}
