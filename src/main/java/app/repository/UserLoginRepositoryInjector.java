/*
 * Sets the LiveData that UserLoginRepository posts successful authentication states to. It must be
 * called after construction and before a service-path login succeeds.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;
import auth.AuthenticationState;

public final class UserLoginRepositoryInjector {
    public static void injectLiveData(
        UserLoginRepository instance, MutableLiveData<AuthenticationState> liveData) {
        instance.userLiveData = liveData;
    }
}
