package app.repository;

import account.AuthenticationState;

public final class UserLoginRepositoryInjector {
    /**
     * Sets the live data that saveCache writes to. Call this before any password login.
     */
    public static void injectLiveData(
        UserLoginRepository instance, androidx.lifecycle.u_2<AuthenticationState> liveData) {
        instance.userLiveData = liveData;
    }
}
