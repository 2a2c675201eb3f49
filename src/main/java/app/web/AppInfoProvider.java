/*
 * Supplies BaseInputFragment.getInfo() as a javax.inject Provider, and throws when that value is
 * null.
 */
package app.web;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppInfoProvider implements Provider<String> {

    @Override
    public String get() {
        return getAppInfo();
    }


    public static String getAppInfo() {
        return Preconditions.checkNotNullFromProvides(BaseInputFragment.getInfo());
    }

}
