package r4;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import service.AccountService;

/**
 * Provider of the new-platform settings and reference service (AppModule.provideAccountService).
 */
public final class SettingsServiceFactory {

    public static AccountService create(AppModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideAccountService(retrofit));
    }
}
