package app.callback;

import fj.b_2;

import hk.a_2;

public final class SourceTextProvider implements a_2 {

    /**
     * Passes the module's source text through b_2.c and returns the result.
     */
    public static String getSourceText() {
        return b_2.c(SourceTextModule.provideSourceText());
    }
}
