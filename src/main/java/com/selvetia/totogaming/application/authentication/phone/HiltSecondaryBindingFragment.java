/*
 * Gives a data-binding form fragment its Dagger Hilt fragment component, so the identification
 * fragment is injected when it attaches. On attach, a context wrapper is built around the host
 * context once, and then injection runs through SecondaryFragmentComponent a single time. The
 * component manager is created lazily with double-checked locking and serves both
 * generatedComponent and injection. The wrapped context is what getContext returns and what the
 * cloned layout inflater uses, and ViewModel creation goes through Hilt's fragment factory.
 */
package com.selvetia.totogaming.application.authentication.phone;

import di.SecondaryFragmentComponent;

import android.annotation.SuppressLint;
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

import app.account.FormFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltSecondaryBindingFragment<T extends ViewDataBinding> extends FormFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Lock object used only while componentManager is first created.
     */
    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    private boolean disableGetContext;
    /**
     * Volatile, so the unlocked read in getComponentManager never sees a partly constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Set before injecting, so repeated attaches through either overload inject once in total.
     */
    private boolean injected = false;

    private void ensureComponentContext() {
        // Created only on the first call. The flag for the get-context fix is captured at the same
        // moment and not read again.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Nullable
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on the first attach, or when the earlier wrapper belongs to this same activity. Any
        // other activity makes checkState fail.
        boolean valid = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(
                valid,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        injectOnce();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    /**
     * Returns the component context of this Fragment, or null if super.getContext() returns null
     * and the get-context fix is not disabled.
     */
    @Nullable
    @Override
    public Context getContext() {
        // Detached fragments report null here, unless the get-context fix is disabled, in which
        // case the saved wrapper is still returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentContext();
        return contextWrapper;
    }

    @SuppressLint("PrivateApi")
    @CallSuper
    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // Returns a clone bound to the component context, so the inflater from
        // super.onGetLayoutInflater itself is not altered.
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the component context of this fragment.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // The first test avoids locking on later calls, and the second test, inside the lock,
        // keeps two threads from both creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager {@link FragmentComponentManager}.
     */
    protected FragmentComponentManager createComponentManager() {
        // Overridable factory. getComponentManager calls it at most once for each fragment.
        return new FragmentComponentManager(this);
    }

    /**
     * Injects the Fragment once.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            final SecondaryFragmentComponent component = (SecondaryFragmentComponent) generatedComponent();
            // The unchecked cast treats this fragment as IdentificationFragment, the type the
            // secondary component's inject method accepts.
            component.injectIdentificationFragment(UnsafeCasts.<IdentificationFragment>unsafeCast(this));
        }
    }
}
