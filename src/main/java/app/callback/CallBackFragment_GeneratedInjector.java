package app.callback;

/**
 * BaseCallBackFragment casts the generated component to this type to inject CallBackFragment.
 */
public interface CallBackFragment_GeneratedInjector {
    void injectCallBackFragment(CallBackFragment fragment);
}
