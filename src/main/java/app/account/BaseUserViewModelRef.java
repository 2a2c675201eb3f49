/*
 * Provides the base user view model class name, with get delegating to a static getter that
 * applies Dagger's not-null check.
 */
package app.account;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseUserViewModelRef implements Provider<String> {

    @Override
    public String get() {
        return getClassName();
    }


    public static String getClassName() {
        return Preconditions.checkNotNullFromProvides(BaseUserViewModelName.getClassName());
    }
}
