package com.selvetia.totogaming.application.authentication.recover.password;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.account.FormFragment;
import di.RecoverComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base fragment that sets up the Hilt component context and injects
 * {@link RecoverPasswordFragment} when it is attached.
 *
 * <p><strong>Responsibilities:</strong></p>
 * <ul>
 *   <li>Configures Hilt-aware ViewModel creation</li>
 *   <li>Exposes the fragment's generated component</li>
 * </ul>
 *
 * @param <T> The concrete {@link ViewDataBinding} subclass for this fragment's layout.
 */
/*package*/abstract class HiltBaseFragment<T extends ViewDataBinding>
        extends FormFragment<T>
        implements GeneratedComponentManager {

    /**
     * Thread-safety lock for lazy initialization of {@link #componentManager}.
     */
    private final Object componentLock = new Object();

    /**
     * Lazy-initialized Hilt component manager instance.
     *
     * <p>Uses double-checked locking with {@code volatile} to ensure only one
     * instance is created, even under concurrent access.</p>
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Context wrapper created by the Hilt component manager for this fragment.
     */
    private ContextWrapper contextWrapper;

    /**
     * When {@code true}, {@link #getContext()} returns the wrapper even if the
     * fragment's own context is {@code null}.
     */
    private boolean hasContextFallback;

    /**
     * Both onAttach overloads call inject(); this flag makes sure injection happens only once.
     */
    private boolean isInjected = false;

    private void injectIfNeeded() {
        // The wrapper is created once, from the context at first use, and reused after that.
        if (contextWrapper == null) {
            // Initialize the context wrapper with a Hilt-managed component context.
            contextWrapper = FragmentComponentManager.createContextWrapper(
                    super.getContext(),
                    this
            );
            hasContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext()
            );
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // If a wrapper already exists, it must belong to the activity now being attached.
        // Attaching the same instance to a different activity fails here.
        Preconditions.checkState(
                contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper)
                                == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );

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
        // Before attach this returns null unless the fallback flag is set. Otherwise it always
        // returns the wrapper, never the raw superclass context.
        if (super.getContext() == null &&
                !hasContextFallback
        ) {
            return null;
        } else {
            injectIfNeeded();
            return contextWrapper;
        }
    }

    /**
     * Lazily initializes the Hilt fragment component manager.
     */
    public final FragmentComponentManager getComponentManager() {
        // The second null check inside the lock, together with volatile, makes sure only one
        // manager is created and that other threads see it fully built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // createComponentManager() will not be called more than once
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Subclasses can override this method to provide their own
     * {@link FragmentComponentManager}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context tied to this fragment's component.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(
                        layoutInflater, this
                )
        );
    }

    /**
     * Returns the generated component of this fragment.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected void inject() {
        if (!isInjected) {
            isInjected = true;
            // The cast fails with ClassCastException unless the object returned is a
            // RecoverPasswordFragment, so injection only succeeds for that subclass.
            RecoverPasswordFragment recoverPasswordFragment =
                    (RecoverPasswordFragment) UnsafeCasts.unsafeCast(this);
            ((RecoverComponent) this.generatedComponent()).injectRecoverPasswordFragment(
                    recoverPasswordFragment
            );
        }
    }

}
