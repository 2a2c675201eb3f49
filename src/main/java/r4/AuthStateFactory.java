package r4;

import androidx.lifecycle.MutableLiveData;
import dagger.internal.Preconditions;

/**
 * Provider of the shared session-expired flag (AppModule.provideAuthState).
 */
public final class AuthStateFactory {

    public static MutableLiveData<Boolean> create(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideAuthState());
    }
}
