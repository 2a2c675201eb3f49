/*
 * Returns the class-name string from WithdrawalViewModelName, both as a Provider<String> and
 * statically, after Dagger's non-null check.
 */
package app.withdrawal;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class WithdrawalViewModelKey implements Provider<String> {

    @Override
    public String get() {
        return getClassName();
    }


    public static String getClassName() {
        return Preconditions.checkNotNullFromProvides(WithdrawalViewModelName.getClassName());
    }
}
