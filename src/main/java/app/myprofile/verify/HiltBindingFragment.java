package app.myprofile.verify;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ej.b_2;
import ej.c_2;
import ej.d_2;

/**
 * Hilt base of {@link SendCodeVerificationFragment}: wraps the fragment context and injects the
 * fragment when it is attached.
 */
abstract class HiltBindingFragment<T extends ViewDataBinding> extends BaseFragment<T> implements
        b_2
{

    /**
     * Created once by initContextWrapper and kept for the fragment's lifetime. A later attach to a
     * different activity fails the check in N2.
     */
    private ContextWrapper hiltContext;
    private boolean contextInjected;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Both N2 and O2 call inject, and this flag keeps the injection to a single run.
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
        // The wrapper is tied to the activity it was first built from, so an attach to another
        // activity stops here.
        c_2.c(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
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
        // A null base context is passed through unless contextInjected was set when the wrapper
        // was built. Otherwise the existing wrapper is returned, or one is built on demand.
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

    /**
     * This is double-checked locking. The volatile field makes a finished manager visible to the
     * unlocked read, and the lock makes sure it is created only once.
     */
    public final FragmentComponentManager getComponentManager()
    {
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

    /**
     * The cast means only SendCodeVerificationFragment may extend this class.
     */
    protected void inject()
    {
        if (!this.injected)
        {
            // The flag is set before injecting, so a re-entrant call skips a second injection.
            this.injected = true;
            ((SendCodeFragmentInjector) this.p()).inject((SendCodeVerificationFragment) d_2.a(this));
        }

    }

    @Override
    public final Object p()
    {
        return this.getComponentManager().p();
    }
}
