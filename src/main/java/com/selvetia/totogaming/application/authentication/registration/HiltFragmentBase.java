/*
 * Connects a form fragment to a Dagger Hilt fragment component. Both onAttach overloads first
 * create a context wrapper tied to this fragment and then call injectOnce, which hands the
 * fragment to the component once per instance. getContext and onGetLayoutInflater expose that
 * wrapper, so views and lookups resolve through the component. The component manager is created
 * lazily under a lock, and view models come from Hilt's default fragment factory wrapped around
 * the superclass factory.
 */
package com.selvetia.totogaming.application.authentication.registration;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.account.FormFragment;
import app.account.RegistrationStepListener;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract class HiltFragmentBase<T extends ViewDataBinding> extends FormFragment<T> implements GeneratedComponentManager {

    /**
     * Volatile so that the double-checked locking in getComponentManager never gives another
     * thread a reference to a manager that is not fully built.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Built on the first attach and then kept for the fragment's life. Later attaches reuse it,
     * which is why onAttach(Activity) requires the activity to be unchanged.
     */
    private ContextWrapper componentContext;

    private boolean hasActivityContext;

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = componentContext;
        // A non-null wrapper means an earlier attach happened. Reattaching to a different activity
        // would leave the cached wrapper pointing at the old one, so that case fails the state
        // check.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // With the context fix enabled, a detached fragment reports null just as a plain fragment
        // would. With the fix disabled, the cached wrapper keeps being returned.
        if (super.getContext() == null && !hasActivityContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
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

    // Injects the fragment's members through the generated component only once.
    protected void injectOnce() {
        // The flag is set before the call, so any later onAttach from either overload skips
        // injection.
        if (!injected) {
            injected = true;
            ((RegistrationStepListener) generatedComponent()).onStepChanged(
                    (RegistrationFragment2) UnsafeCasts.unsafeCast(this)
            );
        }
    }
}
