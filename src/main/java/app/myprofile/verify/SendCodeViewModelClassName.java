package app.myprofile.verify;

/**
 * Holds the fully qualified name of {@code SendCodeVerificationViewModel}.
 */
public final class SendCodeViewModelClassName
{
    /**
     * Feeds SendCodeViewModelKey.getKey, so it must track the view model's class name.
     */
    public static String getClassName()
    {
        return "com.selvetia.totogaming.application.myprofile.verify.SendCodeVerificationViewModel";
    }
}
