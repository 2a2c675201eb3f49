package com.selvetia.totogaming.application.splash;

/**
 * Key under which {@code SplashViewModel} is bound in the view-model map.
 */
public final class SplashViewModelKey {

    public static String getClassName() {
        return "com.selvetia.totogaming.application.splash.SplashViewModel";
    }
}
