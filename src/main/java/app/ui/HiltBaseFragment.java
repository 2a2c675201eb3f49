/*
 * Base for data-binding fragments that are injected through a Hilt fragment component. On attach
 * it builds a context wrapper tied to this fragment. It then asks the lazily created component
 * manager for the component and, once per instance, passes itself to
 * ProfileFragmentListener.onProfileReady as a MyProfileFragment. getContext and the layout
 * inflater hand out that wrapper instead of the raw host context, and the view-model factory is
 * routed through Hilt's defaults.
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

abstract class HiltBaseFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager {

    /**
     * A {@link ContextWrapper} for injected fragments.
     */
    private ContextWrapper contextWrapper;

    /**
     * Read from the context-fix flag when the wrapper is first built; it lets getContext keep
     * returning the wrapper after the fragment's own context has gone null.
     */
    private boolean hasParentContext;

    // Holds a reference to the component manager so that we don't create multiple copies.
    private volatile FragmentComponentManager componentManager;

    /**
     * Guards only the first creation in getComponentManager; the volatile field makes the unlocked
     * null check see a fully built manager.
     */
    private final Object componentLock = new Object();

    /**
     * Set before the component is used, so a second onAttach call, from either overload, does not
     * inject again.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A fragment reattached to a different activity fails here, because the existing wrapper
        // still points at the old one; a first attach passes since the wrapper is still null.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapper bound to it rather than the host's
        // plain inflater context.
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
            ((ProfileFragmentListener) generatedComponent()).onProfileReady((MyProfileFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
