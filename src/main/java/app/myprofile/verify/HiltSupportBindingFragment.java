/*
 * Hilt base for VerificationCodeFragment, built on FormFragment. Each onAttach wraps the host
 * context in a Hilt ContextWrapper once and then injects the fragment, casting its generated
 * component to VerificationCodeFragmentInjector. A FragmentComponentManager is created on first
 * use under a lock, and getContext, the layout inflater and the default view model factory all go
 * through Hilt. inject needs the wrapper and runs only once per instance.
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

import app.account.FormFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
abstract class HiltSupportBindingFragment<T extends ViewDataBinding> extends FormFragment<T> implements GeneratedComponentManager
{

    /**
     * Built once and kept. Reattaching to a different activity fails the check in onAttach.
     */
    private ContextWrapper hiltContext;
    /**
     * While true, getContext returns the wrapper even when super.getContext is null.
     */
    private boolean contextInjected;
    /**
     * volatile so the unlocked null check in getComponentManager never sees a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * onAttach and onAttach both call inject, and this flag limits injection to one run.
     */
    private boolean injected = false;

    private void initContextWrapper()
    {
        if (this.hiltContext == null)
        {
            // Requires the context that super.onAttach has just set; both onAttach overrides call
            // super before this.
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
        // A reattach is allowed only to the activity the existing wrapper was built from; any
        // other activity makes checkState throw IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Returns null only while detached and contextInjected is false; otherwise the wrapper,
        // built here if needed.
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
        // Cloning the inflater with a wrapper lets inflated views reach the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent()
    {
        return this.getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager()
    {
        // The second null check under componentLock stops two racing threads from each creating a
        // manager.
        if (this.componentManager == null)
        {
            synchronized(this.componentLock)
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
        // The flag is set before injecting, so repeat calls from either onAttach do nothing; the
        // casts require this to be a VerificationCodeFragment.
        if (!this.injected)
        {
            this.injected = true;
            ((VerificationCodeFragmentInjector) this.generatedComponent()).inject((VerificationCodeFragment) UnsafeCasts.unsafeCast(this));
        }

    }
}
