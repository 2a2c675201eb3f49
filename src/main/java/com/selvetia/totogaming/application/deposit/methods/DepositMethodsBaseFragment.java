/*
 * Adds Hilt dependency injection to the deposit methods fragment that extends this class. It wraps
 * the fragment's context and layout inflater in Hilt's component context and builds a single
 * FragmentComponentManager on first use. On the first attach it passes this fragment to
 * injectDepositMethodsFragment. The wrapper is built once and shared by getContext and the
 * inflater, and a flag limits injection to one run per instance.
 */
package com.selvetia.totogaming.application.deposit.methods;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import base.BaseListFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import depositmethods.DepositMethodsFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract class DepositMethodsBaseFragment<B extends ViewDataBinding> extends BaseListFragment<B> implements GeneratedComponentManager {

    private ContextWrapper componentContext;
    /**
     * This is set together with componentContext. When it is set, getContext returns the wrapper
     * even after the fragment detaches.
     */
    private boolean disableGetContext;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;

    /**
     * Only the first call, made while componentContext is null, creates the wrapper. This lets the
     * onAttach overloads and getContext all call it.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Layers Hilt's factory over the default one, so DepositViewModel can be built with its
        // repository argument.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Attaching again to a different activity fails here, because the wrapper from the first
        // attach is kept and never rebuilt.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // In AndroidX Fragment, super.onAttach(context) also calls onAttach(Activity) when there
        // is a host activity, so both paths reach injectIfNeeded on one attach.
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public @Nullable
    Context getContext() {
        // A detached fragment reports a null context unless the context fix is disabled.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component context, so views it inflates can reach the
        // Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // The unlocked check avoids locking once the manager exists. The locked recheck and the
        // volatile field together keep creation to a single manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so the second onAttach path does not inject again.
            injected = true;
            ((DepositMethodsFragmentInjector) generatedComponent()).injectDepositMethodsFragment(UnsafeCasts.unsafeCast(this));
        }
    }
}
