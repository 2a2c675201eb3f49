/*
 * Returns the deposit partner view-model class name as a String, both from Provider.get and from a
 * static method.
 */
package app.deposit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelKeyProvider implements Provider<String> {

    @Override
    public String get() {
        return getViewModelKey();
    }


    public static String getViewModelKey() {
        String className = DepositPartnerViewModelName.getClassName();
        // Dagger's precondition check throws if the name is null.
        return Preconditions.checkNotNullFromProvides(className);
    }
}
