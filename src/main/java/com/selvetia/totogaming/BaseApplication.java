/*
 * Application base that lazily builds the app-wide Dagger component and injects the application
 * into it at most once. The component manager holds a supplier that builds DaggerAppComponent with
 * an ApplicationContextModule over this application. generatedComponent delegates to that manager,
 * and onCreate injects before calling the superclass onCreate.
 */
package com.selvetia.totogaming;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

abstract class BaseApplication extends Application
        implements GeneratedComponentManager<Object> {

    /**
     * The supplier is only called by the manager, so the component is not built when this field is
     * initialised.
     */
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    /*creator=*/ new ComponentSupplier() {
                        @Override
                        public Object get() {
                            return DaggerAppComponent.builder().applicationContextModule(
                                    new ApplicationContextModule(BaseApplication.this)).build();
                        }
                    });

    public final ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    /**
     * Guards injection so that a later call, from onCreate or a subclass, does nothing.
     */
    private boolean injected = false;

    protected void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((MainApplicationInjector) generatedComponent()).injectMainApplication(
                    UnsafeCasts.unsafeCast(this));

        }
    }

    @Override
    public void onCreate() {
        injectIfNecessary();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
