/*
 * Makes SendCodeVerificationFragment a Hilt injection target. Each onAttach builds one Hilt
 * ContextWrapper around the host context, then injects through a FragmentComponentManager that is
 * created on first use. getContext and onGetLayoutInflater hand out Hilt-wrapped contexts, and
 * view models come from Hilt's default factory. The wrapper is built before inject runs. The
 * injected flag and the single wrapper let attach repeat, as long as the activity stays the same.
 */
package app.myprofile.verify;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
/**
 * Hilt base of {@link SendCodeVerificationFragment}: wraps the fragment context and injects the
 * fragment when it is attached.
 */
abstract class HiltBindingFragment<T extends ViewDataBinding> extends BaseFragment<T> implements
        GeneratedComponentManager
{

    /**
     * Created once by initContextWrapper and kept for the fragment's lifetime. A later attach to a
     * different activity fails the check in onAttach.
     */
    private ContextWrapper hiltContext;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; while true, getContext keeps
     * returning the wrapper even after super.getContext turns null.
     */
    private boolean contextInjected;
    /**
     * volatile, so a thread that sees it non-null in the unlocked check of getComponentManager
     * also sees the fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Both onAttach and onAttach call inject, and this flag keeps the injection to a single run.
     */
    private boolean injected = false;

    private void initContextWrapper()
    {
        if (this.hiltContext == null)
        {
            // Wraps the context set by super.onAttach, which is why both onAttach overrides call
            // super first.
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ContextWrapper wrapper = this.hiltContext;
        // On the first attach wrapper is null and the check passes; later, the activity behind the
        // existing wrapper must be this one, else checkState throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public Context getContext()
    {
        // Before attach super.getContext is null, and unless contextInjected is true this returns
        // null instead of building a wrapper around null.
        if (super.getContext() == null && !this.contextInjected)
        {
            return null;
        }
        else
        {
            this.initContextWrapper();
            return this.hiltContext;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated with this clone get a Hilt-wrapped context that can reach the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager()
    {
        // Double-checked locking: the outer read skips the lock once a manager exists, and the
        // inner read under componentLock keeps two threads from each creating one.
        if (this.componentManager == null)
        {
            synchronized (this.componentLock)
            {
                if (this.componentManager == null)
                {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager()
    {
        return new FragmentComponentManager(this);
    }

    protected void inject()
    {
        // Only the first call injects. The component is cast to SendCodeFragmentInjector and this
        // to SendCodeVerificationFragment, so any other subclass would fail here.
        if (!this.injected)
        {
            this.injected = true;
            ((SendCodeFragmentInjector) this.generatedComponent()).inject((SendCodeVerificationFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent()
    {
        return this.getComponentManager().generatedComponent();
    }
}
