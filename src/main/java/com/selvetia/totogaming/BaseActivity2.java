package com.selvetia.totogaming;

import com.selvetia.totogaming.application.authentication.AuthenticationActivityComponent;
import com.selvetia.totogaming.application.main.MainActivityComponent;
import com.selvetia.totogaming.application.splash.SplashActivityComponent;

import component.ComponentMarker;

import scope.ActivityScopeComponent;

import viewmodel.ViewModelFactories;

/**
 * Activity-scoped component type for the authentication, main and splash activities; it declares
 * nothing itself and offers only the listed interfaces.
 */
public abstract class BaseActivity2 implements
        AuthenticationActivityComponent,
        MainActivityComponent,
        SplashActivityComponent,
        ActivityScopeComponent,
        ViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.e_2.a_2,
        ComponentMarker {
}
