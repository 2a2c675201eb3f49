/*
 * Connects a Dagger Hilt fragment component to a data-binding form fragment, so the concrete
 * registration fragment receives its dependencies when it attaches. Either onAttach overload first
 * builds a context wrapper around the host context, then injects through the component at most
 * once. The component manager is created lazily behind a lock, and both generatedComponent and
 * injection use it. getContext and onGetLayoutInflater hand out the component-aware context, and
 * the default ViewModel factory is wrapped by Hilt's fragment factory.
 */
package com.selvetia.totogaming.application.authentication.phone;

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

import app.login.FragmentComponent;

import app.account.FormFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltBaseBindingFragment<T extends ViewDataBinding> extends FormFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Guards only the lazy creation of componentManager.
     */
    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    private boolean disableGetContext;
    /**
     * Volatile, so a thread that sees a non-null value without taking the lock also sees a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Flips to true before the inject call, so a later attach through either overload skips
     * injection.
     */
    private boolean injected = false;

    private void ensureComponentContext() {
        // Built once. Later calls keep the first wrapper and the disableGetContext value that was
        // read alongside it.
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
        // Passes on the first attach, or when the wrapper's activity is the one now attaching.
        // Reattaching a kept instance to a different activity fails the check.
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
        // Returns null while detached, unless the get-context fix is disabled; in that case the
        // stored wrapper is returned.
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
        // A clone is returned, so the inflater that super.onGetLayoutInflater produced is left
        // unchanged.
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the component context of this fragment.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked. The unlocked test skips locking once the field is set, and the locked
        // test stops two threads from each creating a manager.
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
        // Protected hook. getComponentManager calls it at most once per fragment instance.
        return new FragmentComponentManager(this);
    }

    /**
     * Injects the Fragment once.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            // The unchecked cast assumes the concrete fragment is PhoneRegistrationFragment, the
            // type this component's inject method accepts.
            component.injectPhoneRegistrationFragment(UnsafeCasts.<PhoneRegistrationFragment>unsafeCast(this));
        }
    }
}
