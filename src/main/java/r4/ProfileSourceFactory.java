/*
 * Returns the new, empty token LiveData from AppModule.provideProfileSource;
 * checkNotNullFromProvides throws if the module returns null.
 */
package r4;

import androidx.lifecycle.MutableLiveData;
import auth.AuthenticationState;
import dagger.internal.Preconditions;

/**
 * Provider of the shared token LiveData (AppModule.provideProfileSource).
 */
public final class ProfileSourceFactory {

    public static MutableLiveData<AuthenticationState> create(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideProfileSource());
    }
}
