package app.myprofile.verify;

import fj.b_2;

import hk.a_2;

/**
 * Pairs with SendCodeViewModelClassName the same way VerifyViewModelKey pairs with
 * VerifyViewModelClassName.
 */
public final class SendCodeViewModelKey implements a_2
{
    /**
     * Key under which {@code SendCodeVerificationViewModel} is bound.
     */
    public static String getKey()
    {
        return b_2.c(SendCodeViewModelClassName.getClassName());
    }
}
