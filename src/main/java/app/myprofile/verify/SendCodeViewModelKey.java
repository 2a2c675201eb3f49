/*
 * A javax.inject Provider of a String: get returns the same value as getKey.
 */
package app.myprofile.verify;

import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class SendCodeViewModelKey implements Provider<String>
{
    /**
     * Key under which {@code SendCodeVerificationViewModel} is bound.
     */
    public static String getKey()
    {
        // checkNotNullFromProvides throws if the class name is null, so callers never receive
        // null.
        return Preconditions.checkNotNullFromProvides(SendCodeViewModelClassName.getClassName());
    }

    @Override
    public String get()
    {
        return getKey();
    }
}
