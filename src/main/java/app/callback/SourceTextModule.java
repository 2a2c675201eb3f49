package app.callback;

/**
 * Provides the class name of {@code QuickSignInViewModel}, the key it is bound under in the view-model map.
 */
public final class SourceTextModule {

    public static String provideSourceText() {
        return "com.selvetia.totogaming.application.authentication.signin.QuickSignInViewModel";
    }
}
