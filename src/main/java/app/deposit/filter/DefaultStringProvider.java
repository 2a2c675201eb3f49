package app.deposit.filter;

import fj.b_2;

import hk.a_2;

public final class DefaultStringProvider implements a_2 {

    /**
     * Static accessor that passes DefaultStringModule's value through b_2.c.
     */
    public static String resolveString() {
        return b_2.c(DefaultStringModule.provideDefaultString());
    }

}
