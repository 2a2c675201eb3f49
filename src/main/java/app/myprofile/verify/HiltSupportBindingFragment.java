package app.myprofile.verify;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.account.FormFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ej.b_2;
import ej.c_2;
import ej.d_2;

/**
 * Hilt base of VerificationCodeFragment, built on FormFragment. The cast in inject means only
 * VerificationCodeFragment may extend it.
 */
abstract class HiltSupportBindingFragment<T extends ViewDataBinding> extends FormFragment<T> implements b_2
{

    /**
     * Built once and kept. Reattaching to a different activity fails the check in N2.
     */
    private ContextWrapper hiltContext;
    private boolean contextInjected;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * N2 and O2 both call inject, and this flag limits injection to one run.
     */
    private boolean injected = false;

    private void initContextWrapper()
    {
        if (this.hiltContext == null)
        {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.R1(), this);
            this.contextInjected = zi.a_2.a(super.R1());
        }

    }

    @Override
    public ViewModelProvider.Factory K()
    {
        return cj.a_2.b(this, super.K());
    }

    @Override
    public void N2(Activity activity)
    {
        super.N2(activity);
        ContextWrapper wrapper = this.hiltContext;
        // The stored wrapper belongs to the first activity, so attaching to another activity fails
        // here.
        c_2.c(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void O2(Context context)
    {
        super.O2(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public Context R1()
    {
        // A null base context yields null unless contextInjected was set. Otherwise the stored or
        // newly built wrapper is returned.
        if (super.R1() == null && !this.contextInjected)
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
    public LayoutInflater a3(Bundle bundle)
    {
        LayoutInflater inflater = super.a3(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object p()
    {
        return this.getComponentManager().p();
    }

    /**
     * Double-checked locking. The volatile read skips the lock once the manager exists, and the
     * lock prevents two managers from being created.
     */
    public final FragmentComponentManager getComponentManager()
    {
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
        if (!this.injected)
        {
            // The flag is set before the call, so re-entry cannot inject twice.
            this.injected = true;
            ((VerificationCodeFragmentInjector) this.p()).inject((VerificationCodeFragment) d_2.a(this));
        }

    }
}
