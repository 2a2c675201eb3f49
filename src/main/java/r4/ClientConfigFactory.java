/*
 * Passes the session store, token LiveData and reachability LiveData into
 * AppModule.provideClientConfig and returns the interceptor; checkNotNullFromProvides throws if
 * the module returns null.
 */
package r4;

import androidx.lifecycle.MutableLiveData;
import auth.AuthenticationState;
import dagger.internal.Preconditions;
import h4.SessionStore;
import okhttp3.Interceptor;

/**
 * Provider of the new-platform header interceptor (AppModule.provideClientConfig).
 */
public final class ClientConfigFactory {

    public static Interceptor create(AppModule module, SessionStore sessionStore, MutableLiveData<AuthenticationState> tokenLiveData, MutableLiveData<Boolean> networkState) {
        return Preconditions.checkNotNullFromProvides(module.provideClientConfig(sessionStore, tokenLiveData, networkState));
    }
}
