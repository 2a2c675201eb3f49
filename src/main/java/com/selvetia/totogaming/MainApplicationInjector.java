package com.selvetia.totogaming;

/**
 * BaseApplication casts its generated component to this type to inject the application.
 */
public interface MainApplicationInjector {
    void injectMainApplication(MainApplication mainApplication);
}
