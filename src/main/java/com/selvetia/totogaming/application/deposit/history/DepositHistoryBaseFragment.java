/*
 * Adds Hilt dependency injection to the deposit history fragment that extends this class. It wraps
 * the fragment's context and layout inflater in Hilt's component context and builds one
 * FragmentComponentManager on first use. On the first attach it hands this fragment to the
 * component. The wrapper is created once and reused by getContext and the inflater, and a flag
 * keeps the injection step to one run per instance.
 */
package com.selvetia.totogaming.application.deposit.history;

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

import app.deposit.filter.FilterCallback;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract class DepositHistoryBaseFragment<B extends ViewDataBinding> extends BaseListFragment<B> implements GeneratedComponentManager {

    private ContextWrapper componentContext;
    /**
     * This is read when componentContext is built. When it is set, getContext returns the wrapper
     * even while the fragment is detached.
     */
    private boolean disableGetContext;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;

    /**
     * Only the first call, made while componentContext is still null, builds the wrapper. This
     * lets both onAttach overloads and getContext call it freely.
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
        // Wraps the default factory with Hilt's, so ViewModelProvider(this) can build view models
        // that take constructor arguments such as the repository.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity fails here, because componentContext still wraps the
        // first activity and is never rebuilt.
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
        // The framework calls this overload on attach. In AndroidX Fragment its super call also
        // reaches onAttach(Activity) when there is a host activity, which is why injectIfNeeded
        // needs its guard.
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public @Nullable
    Context getContext() {
        // While detached this returns null, as the platform's getContext does, unless the context
        // fix is disabled.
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
        // Views inflated through this inflater see the component context, so Hilt can reach the
        // component from them.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field makes a manager built under the lock visible
        // to this unlocked read, and the second check stops two threads from each creating one.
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
            // The flag is set before the call, so a repeated attach never runs the injection step
            // twice. The cast passes this fragment to the component's onFilterChanged.
            injected = true;
            ((FilterCallback) generatedComponent()).onFilterChanged(UnsafeCasts.unsafeCast(this));
        }
    }
}
