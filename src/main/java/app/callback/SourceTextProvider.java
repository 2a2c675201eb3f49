package app.callback;

import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class SourceTextProvider implements Provider {

    /**
     * Passes the module's source text through Preconditions.checkNotNullFromProvides and returns the result.
     */
    public static String getSourceText() {
        return Preconditions.checkNotNullFromProvides(SourceTextModule.provideSourceText());
    }

    @Override
    public Object get() {
        return getSourceText();
    }
}
