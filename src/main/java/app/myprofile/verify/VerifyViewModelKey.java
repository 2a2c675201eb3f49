/*
 * A javax.inject Provider of the String key for VerifyViewModel: get and getKey both return its
 * class name.
 */
package app.myprofile.verify;

import dagger.internal.Preconditions;
import javax.inject.Provider;
/**
 * Key under which {@code VerifyViewModel} is bound.
 */
public final class VerifyViewModelKey implements Provider<String>
{
    public static String getKey()
    {
        // Throws if the class name is null, so the key is never null.
        return Preconditions.checkNotNullFromProvides(VerifyViewModelClassName.getClassName());
    }

    @Override
    public String get()
    {
        return getKey();
    }
}
