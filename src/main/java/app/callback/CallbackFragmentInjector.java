package app.callback;

/**
 * Fragment-component injector of CallBackFragment; the generated-injector entry point used by
 * BaseCallBackFragment leads here.
 */
public interface CallbackFragmentInjector extends CallBackFragment_GeneratedInjector {
    void injectInfoSheet(CallBackFragment fragment);

    @Override
    default void injectCallBackFragment(CallBackFragment fragment) {
        injectInfoSheet(fragment);
    }
}
