package r4;

import dagger.internal.Preconditions;
import h4.SessionStore;

/**
 * Provider of the new-platform session store (AppModule.provideSessionStore).
 */
public final class SessionStoreFactory {

    public static SessionStore create(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideSessionStore());
    }
}
