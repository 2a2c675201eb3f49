package com.selvetia.totogaming;

import android.app.Application;

import component.GeneratedComponent;
import component.UnsafeCast;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

abstract class BaseApplication extends Application
        implements GeneratedComponent {

    /**
     * The component is built on demand by this creator, with this application as the application
     * context.
     */
    private final dagger.hilt.android.internal.managers.c_2 componentManager =
            new dagger.hilt.android.internal.managers.c_2(
                    /*creator=*/ new dagger.hilt.android.internal.managers.d_2() {
                        @Override
                        public Object get() {
                            return DaggerAppComponent.builder().applicationContextModule(
                                    new ApplicationContextModule(BaseApplication.this)).build();
                        }
                    });

    public final dagger.hilt.android.internal.managers.c_2 getComponentManager() {
        return componentManager;
    }

    /**
     * A plain boolean with no synchronization, so it only guards repeated calls on the same
     * thread.
     */
    private boolean injected = false;

    protected void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((MainApplicationInjector) generatedComponent()).injectMainApplication(
                    UnsafeCast.cast(this));

        }
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate so subclasses see injected fields once super
        // returns.
        injectIfNecessary();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
