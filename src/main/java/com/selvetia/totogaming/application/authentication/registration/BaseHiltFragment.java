/*
 * Attaches a form fragment to Hilt. On attach it wraps the host context with
 * FragmentComponentManager, builds the fragment's component once, and passes the fragment to that
 * component's onRegistrationResult, so dependencies are set before the fragment uses them.
 * getContext, the layout inflater and the default ViewModel factory all go through the same
 * wrapper and component, so views and ViewModels the fragment creates resolve from this fragment's
 * component.
 */
package com.selvetia.totogaming.application.authentication.registration;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.account.FormFragment;
import app.account.RegistrationResultListener;

abstract class BaseHiltFragment<T extends ViewDataBinding> extends FormFragment<T>
        implements GeneratedComponentManager<Object> {
    private final Object componentLock = new Object();

    private volatile FragmentComponentManager componentManager;

    /**
     * True when the get-context fix flag is disabled; getContext then keeps returning the wrapper
     * after the base context is gone.
     */
    private boolean isHiltLocal;
    private ContextWrapper contextWrapper;
    private boolean injected = false;

    /**
     * Creates the Hilt context wrapper on first use.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper is built once from the first host context and reused by later attaches,
            // which is why onAttach(Activity) checks that the activity has not changed.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            isHiltLocal = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = contextWrapper;
        // Throws when the fragment is attached to a different activity than the one its wrapper
        // was built from; a first attach has no wrapper yet and passes.
        Preconditions.checkState(wrapperContext == null
                        || FragmentComponentManager.findActivity(wrapperContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");

        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Before any attach isHiltLocal is still false, so this returns null, as a detached
        // fragment would.
        if (super.getContext() == null && !isHiltLocal) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cachedLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that wraps the inflater's own, so they can reach this
        // fragment's component.
        return cachedLayoutInflater
                .cloneInContext(
                        FragmentComponentManager.createContextWrapper(cachedLayoutInflater, /* fragment= */ this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field makes a manager built by one thread visible
        // to others, and the lock stops two managers from being built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the call, so injection happens once when both onAttach
            // overloads run for one attach.
            injected = true;
            RegistrationResultListener fragmentComponent =
                    (RegistrationResultListener) generatedComponent();
            RegistrationFragment injectedFragment = UnsafeCasts.unsafeCast(this);
            fragmentComponent.onRegistrationResult(injectedFragment);
        }
    }
}
