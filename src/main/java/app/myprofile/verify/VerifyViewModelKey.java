package app.myprofile.verify;

import fj.b_2;

import hk.a_2;

/**
 * Key under which {@code VerifyViewModel} is bound.
 */
public final class VerifyViewModelKey implements a_2
{
    /**
     * The key is derived from the class name held in VerifyViewModelClassName.
     */
    public static String getKey()
    {
        return b_2.c(VerifyViewModelClassName.getClassName());
    }
}
