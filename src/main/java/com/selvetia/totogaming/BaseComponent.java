package com.selvetia.totogaming;

import component.ComponentMarker;

import scope.ViewModelScopeComponent;

import viewmodel.ViewModelFactory;

/**
 * ViewModel-scoped component type; it only combines the listed interfaces.
 */
public abstract class BaseComponent implements
        ViewModelScopeComponent,
        ViewModelFactory.FactoriesEntryPoint,
        ComponentMarker {
}
