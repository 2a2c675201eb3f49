/*
 * Attaches Hilt dependency injection to the deposit fragment. On attach it wraps the host context
 * once, then injects the fragment a single time through a fragment component that is built lazily.
 * getContext and the layout inflater return context wrappers tied to this fragment. The default
 * ViewModel factory is routed through Hilt's fragment factory.
 */
package com.selvetia.totogaming.application.deposit;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import app.deposit.DepositMethodListener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import base.BaseFragment2;

/**
 * Base fragment that wires dependency injection into the deposit fragment.
 */
abstract class BaseDepositFragment<T extends ViewDataBinding> extends BaseFragment2<T>
        implements GeneratedComponentManager {

    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    private boolean isHiltContext;

    /**
     * Builds the wrapper only on the first call, so later calls keep the same wrapper. It also
     * records the get-context flag that getContext checks.
     */
    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reads the wrapper before ensureContextWrapper runs, so the check compares against any
        // earlier attach. A second attach to a different activity fails the precondition, while
        // reattaching to the same activity passes.
        ContextWrapper wrappedContext = componentContext;
        Preconditions.checkState(wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment is detached and the recorded flag is false;
        // otherwise it hands out the wrapper, creating it if needed.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        } else {
            ensureContextWrapper();
            return componentContext;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking on the volatile field, so concurrent callers still create only
        // one component manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager
    createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void
    injectOnce() {
        // The flag makes repeated onAttach calls inject only once per fragment instance.
        if (!injected) {
            injected = true;
            ((DepositMethodListener) generatedComponent())
                    .onMethodSelected(((DepositFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

}
