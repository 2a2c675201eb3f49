/*
 * Builds a TokenStore over the token LiveData and the Boolean auth state through
 * AppModule.provideTokenStore, throwing through checkNotNullFromProvides on a null result.
 */
package r4;

import androidx.lifecycle.MutableLiveData;
import auth.AuthenticationState;
import dagger.internal.Preconditions;
import g4.TokenStore;

/**
 * Provider of the token store (AppModule.provideTokenStore).
 */
public final class TokenStoreFactory {

    public static TokenStore create(AppModule module, MutableLiveData<AuthenticationState> tokenLiveData, MutableLiveData<Boolean> authState) {
        return Preconditions.checkNotNullFromProvides(module.provideTokenStore(tokenLiveData, authState));
    }
}
