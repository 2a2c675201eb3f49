package r4;

import androidx.lifecycle.MutableLiveData;
import dagger.internal.Preconditions;

/**
 * Provider of the platform reachability flag (AppModule.provideNetworkState).
 */
public final class NetworkStateFactory {

    public static MutableLiveData<Boolean> create(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideNetworkState());
    }
}
