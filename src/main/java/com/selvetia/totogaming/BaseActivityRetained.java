package com.selvetia.totogaming;

import component.ComponentMarker;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

import scope.RetainedScopeComponent;

/**
 * Retained-scope component type; it only combines the listed interfaces.
 */
public abstract class BaseActivityRetained implements
        RetainedScopeComponent,
        dagger.hilt.android.internal.managers.a_2.a_3,
        ActivityRetainedComponentManager.c_2,
        ComponentMarker {
}
