package com.selvetia.totogaming.application.splash;

public interface SplashActivityComponent {
    /**
     * SplashActivity casts its activity component to this type before calling here.
     */
    void inject(SplashActivity activity);
}
