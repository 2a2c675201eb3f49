/*
 * Gives a data-binding fragment Hilt-style dependency injection. On attach it wraps the host
 * context in a component context, lazily builds one FragmentComponentManager and injects itself
 * once through QuickSignInFragmentInjector. getContext and the layout inflater both hand out that
 * wrapped context, so views and lookups made from this fragment resolve against the fragment
 * component. The default ViewModel factory is also routed through Hilt's fragment factory.
 */
package com.selvetia.totogaming.application.authentication.signin;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import base.BaseFragment;
import di.QuickSignInFragmentInjector;

abstract class InjectableBindingFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager {

    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Set before the injector call, so repeated onAttach callbacks inject only once per instance.
     */
    private boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private ContextWrapper componentContext;
    private boolean isComponentContextFromParent;

    private void ensureComponentContext() {
        // Builds the wrapper only once and keeps the first one on later calls. It needs
        // super.getContext() to be non-null, so it must run after attach.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When the fix flag is disabled, getContext keeps returning the wrapper even after the
            // fragment is detached.
            isComponentContextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A first attach has no wrapper yet and passes. A later attach must come from the same
        // activity the existing wrapper belongs to.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless the wrapper is meant to outlive the parent context.
        if (super.getContext() == null && !isComponentContextFromParent) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a component-wrapped context, so views inflated for this
        // fragment see the same component.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    /**
     * Lazily creates the component manager for this fragment.
     *
     * @return The component manager used by this fragment.
     */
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

    /**
     * Overridable hook that getComponentManager calls at most once.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Inject this fragment if needed.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((QuickSignInFragmentInjector) generatedComponent()).injectQuickSignInFragment((QuickSignInFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // Injection Entry Point
    public final Object generatedComponent() {
        // Injection and getComponentManager share the same lazily created manager, so the
        // component is built on first use.
        return getComponentManager().generatedComponent();
    }
}
