/*
 * Base fragment that gives its subclass dependency injection through Hilt's
 * FragmentComponentManager. On attach, it builds a ContextWrapper tied to the fragment's component
 * at most once and injects the fragment a single time. getContext and the layout inflater hand out
 * wrapped contexts, so lookups resolve through the component. The component manager is created
 * lazily under double-checked locking, and the default view model factory is wrapped by Hilt's
 * fragment factory.
 */
package com.selvetia.totogaming.application.myprofile.change.password;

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

import app.account.FormFragment;

import app.di.GeneratedFragmentComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
abstract class HiltBaseFragment<T extends ViewDataBinding> extends FormFragment<T>
        implements GeneratedComponentManager {

    /**
     * Volatile, so a thread that sees a non-null value also sees the fully built manager, as the
     * double-checked lock in getComponentManager needs.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    private ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix. When it is false, getContext returns null while the fragment
     * has no base context.
     */
    private boolean hasHiltContext;
    private boolean injected = false;

    private void ensureComponentManager() {
        // The wrapper is built at most once, and later attaches reuse it.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // Reattaching is allowed only to the same activity as the existing wrapper. A different
        // activity fails this check with an IllegalStateException.
        Preconditions.checkState(
                wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public Context getContext() {
        // With no base context and the flag false, this returns null; otherwise the wrapper is
        // created on demand and returned.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureComponentManager();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Make sure onGetLayoutInflater is compatible with Hilt's custom context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the generated component used by Hilt for injections in this Fragment.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so that two threads racing here create only one
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This method can be overridden to
     * change the behavior of the component manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects the fragment's dependencies once, on the first attach.
     */
    protected void inject() {
        if (!injected) {
            // Set before injecting, so a second attach does not inject again.
            injected = true;
            GeneratedFragmentComponent component = (GeneratedFragmentComponent) generatedComponent();
            // Injection goes through the component's ChangePasswordFragment method, so the
            // instance must be of that type.
            component.injectChangePasswordFragment((ChangePasswordFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
