/*
 * Hilt injection base for TransactionListFragment: it wraps the fragment's context so Hilt can
 * resolve fragment-scoped bindings, and it injects the fragment once per instance. Both onAttach
 * overloads build the context wrapper lazily and then call inject. inject casts the fragment's
 * component to TransactionListListener. The component manager is created once under double-checked
 * locking and is shared by generatedComponent and the injection step. getContext and
 * onGetLayoutInflater hand out the wrapped context, so lookups and inflated views go through the
 * component context rather than the plain host context.
 */
package account.transactions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generic over the data binding type so the concrete list fragment keeps its own binding class
 * from BaseListFragment.
 */
abstract class HiltFragment<B extends ViewDataBinding> extends BaseListFragment<B>
        implements GeneratedComponentManager {

    /**
     * Wrapper around the host context. It is created on the first attach or getContext call that
     * has a host context, and it is reused afterwards.
     */
    private ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after super.getContext() has become
     * null.
     */
    private boolean contextInjected;
    /**
     * Volatile so the unlocked null check in componentManager only ever sees a fully built
     * instance.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards inject so a second onAttach call does not inject the fragment again.
     */
    private boolean injected = false;

    private void injectIfNeeded() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        // Rejects reattachment to a different activity, because the cached wrapper still belongs
        // to the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        injectIfNeeded();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }

    @Override
    public Context getContext() {
        // With no host context and the fix flag off, there is nothing to wrap, so null is returned
        // just as a plain Fragment would.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context makes views inflated for this fragment
        // resolve bindings through its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));

    }

    public final FragmentComponentManager componentManager() {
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
        return componentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Called from both onAttach overloads. The cast means the concrete fragment must be a
     * TransactionListFragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((TransactionListListener) generatedComponent()).inject(
                    (TransactionListFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
