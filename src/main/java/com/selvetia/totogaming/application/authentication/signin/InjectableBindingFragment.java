package com.selvetia.totogaming.application.authentication.signin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.j0_2;

import dagger.hilt.android.internal.managers.e_2;

import ej.c_2;
import ej.d_2;

import base.BaseFragment;
import di.QuickSignInFragmentInjector;

abstract class InjectableBindingFragment<T extends ViewDataBinding> extends BaseFragment<T> implements ej.b_2 {

    private volatile e_2 componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    @Override
    public j0_2.b_2 K() {
        return cj.a_2.b(this, super.K());
    }

    private ContextWrapper componentContext;
    private boolean isComponentContextFromParent;

    /**
     * Built once and reused; later calls keep the wrapper made from the first non-null base
     * context.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = e_2.b(super.R1(), this);
            isComponentContextFromParent = zi.a_2.a(super.R1());
        }
    }

    @Override
    public void N2(Activity activity) {
        super.N2(activity);
        ContextWrapper wrapper = componentContext;
        // Requires that no wrapper exists yet or that it belongs to this same activity; attaching
        // to a different one fails with this message.
        c_2.c(wrapper == null || e_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        // Both attach callbacks run these two steps; the guards inside make the second pass a
        // no-op.
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public void O2(Context context) {
        super.O2(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public Context R1() {
        // Stays null while detached, unless the component context came from a parent.
        if (super.R1() == null && !isComponentContextFromParent) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater a3(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.a3(savedInstanceState);
        // The inflater is cloned so views inflated by this fragment get the component context, not
        // the plain base one.
        return baseInflater.cloneInContext(e_2.c(baseInflater, this));
    }

    /**
     * Lazily creates the component manager for this fragment.
     *
     * @return The component manager used by this fragment.
     */
    public final e_2 getComponentManager() {
        // Double-checked locking; the volatile field makes the second unsynchronized read see a
        // fully built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected e_2 createComponentManager() {
        return new e_2(this);
    }

    /**
     * Inject this fragment if needed.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so repeated attach callbacks inject only once. The
            // cast requires this to be a QuickSignInFragment.
            injected = true;
            ((QuickSignInFragmentInjector) p()).injectQuickSignInFragment((QuickSignInFragment) d_2.a(this));
        }
    }

    @Override // Injection Entry Point
    public final Object p() {
        return getComponentManager().p();
    }
}
