/*
 * Base for data-binding fragments injected through a Hilt fragment component, driving injection of
 * ProfileFragment. Attaching builds a fragment-bound context wrapper. The lazily created component
 * manager then yields the component, which is cast to ProfileFragmentInjector and given this
 * fragment once per instance. getContext and the layout inflater return wrapped contexts, and the
 * view-model factory passes through Hilt's defaults.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class ProfileBaseFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager {

    /**
     * A {@link ContextWrapper} for injected fragments.
     */
    private ContextWrapper contextWrapper;

    /**
     * Set from the context-fix flag alongside the wrapper; when true, getContext still returns the
     * existing wrapper after the fragment's own context becomes null.
     */
    private boolean hasParentContext;

    // Holds a reference to the component manager so that we don't create multiple copies.
    private volatile FragmentComponentManager componentManager;

    /**
     * Taken only while the manager is still null; together with the volatile field it keeps two
     * threads from creating two managers.
     */
    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Builds the wrapper once from the current host context; later calls, even after detach, reuse
     * it because nothing resets the field.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the inherited default factory to fall back on.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Only a first attach or a reattach to the same activity passes; any other activity fails
        // with this message.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads can run for one attach, since the androidx Fragment forwards
        // onAttach(Context) to the Activity overload; the injected flag keeps inject to a single
        // call.
        ensureContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the component manager for this fragment, creating it once.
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
     * Creates the component manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Injects the fragment only on the first attach.
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ProfileFragmentInjector) generatedComponent()).inject((ProfileFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
