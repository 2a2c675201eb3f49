/*
 * Static provider that calls AppModule.provideAuthService with the given Retrofit and throws if
 * the result is null.
 */
package r4;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import s4.AuthService;

/**
 * Provider of the new-platform AuthService (AppModule.provideAuthService).
 */
public final class AuthServiceFactory {

    public static AuthService create(AppModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideAuthService(retrofit));
    }
}
