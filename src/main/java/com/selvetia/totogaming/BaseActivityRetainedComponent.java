package com.selvetia.totogaming;

import appentry.AppEntryPoints;

import component.ComponentMarker;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/**
 * Also carries MainApplicationInjector, the interface BaseApplication casts its generated
 * component to.
 */
public abstract class BaseActivityRetainedComponent implements
        MainApplicationInjector,
        AppEntryPoints.RootEntryPoint,
        ActivityRetainedComponentManager.b_2,
        ComponentMarker {
}
