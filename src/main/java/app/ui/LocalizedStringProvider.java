/*
 * Supplies the String from AppStrings.provideString, with Dagger's provides check failing on null
 * instead of returning it.
 */
package app.ui;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalizedStringProvider implements Provider<String> {

    @Override
    public String get() {
        return getLocalizedString();
    }


    public static String getLocalizedString() {
        return Preconditions.checkNotNullFromProvides(AppStrings.provideString());
    }
}
