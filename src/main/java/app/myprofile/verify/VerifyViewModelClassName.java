package app.myprofile.verify;

/**
 * Holds the fully qualified name of {@code VerifyViewModel}.
 */
public final class VerifyViewModelClassName
{
    /**
     * Feeds VerifyViewModelKey.getKey, so a rename of the view model class must be mirrored in
     * this string.
     */
    public static String getClassName()
    {
        return "com.selvetia.totogaming.application.myprofile.verify.VerifyViewModel";
    }
}
