/*
 * Supplies a non-null string from DefaultStringModule as a javax.inject Provider; both accessors
 * return the same value, checked by Dagger so a null fails immediately.
 */
package app.deposit.filter;

import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class DefaultStringProvider implements Provider {

    /**
     * Static accessor that passes DefaultStringModule's value through Preconditions.checkNotNullFromProvides.
     */
    public static String resolveString() {
        return Preconditions.checkNotNullFromProvides(DefaultStringModule.provideDefaultString());
    }

    @Override
    public Object get() {
        // Delegates to the static accessor, so injected and direct callers see the same checked
        // value.
        return resolveString();
    }

}
