/*
 * Declares an abstract type with no members of its own that gathers the activity-level Hilt
 * component, the authentication, main and splash activity component interfaces, and Hilt's
 * view-model-factory and fragment-builder entry points.
 */
package com.selvetia.totogaming;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import com.selvetia.totogaming.application.authentication.AuthenticationActivityComponent;
import com.selvetia.totogaming.application.main.MainActivityComponent;
import com.selvetia.totogaming.application.splash.SplashActivityComponent;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseActivity2 implements
        AuthenticationActivityComponent,
        MainActivityComponent,
        SplashActivityComponent,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {
}
