/*
 * Joins MainApplicationInjector with Hilt's fragment-context-fix and retained-component-builder
 * entry points; BaseApplication casts its generated component to that injector type.
 */
package com.selvetia.totogaming;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

public abstract class BaseActivityRetainedComponent implements
        MainApplicationInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent {
}
