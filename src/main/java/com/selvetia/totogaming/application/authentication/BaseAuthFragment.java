package com.selvetia.totogaming.application.authentication;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.j0_2;

import base.BaseFragment;

import dagger.hilt.android.internal.managers.e_2;

import ej.b_2;
import ej.c_2;
import ej.d_2;

abstract class BaseAuthFragment<T extends ViewDataBinding> extends BaseFragment<T> implements b_2 {
  private ContextWrapper contextWrapper;

  private boolean disableGetContext;

  private boolean injected = false;

  private void initializeContextWrapper() {
    // Built once; later attach calls reuse the first wrapper and disableGetContext value.
    if (contextWrapper == null) {
      contextWrapper = e_2.b(super.R1(), this);
      disableGetContext = zi.a_2.a(super.R1());
    }
  }

  @Override
  public j0_2.b_2 K() {
    return cj.a_2.b(this, super.K());
  }

  @Override
  public void N2(Activity activity) {
    super.N2(activity);
    ContextWrapper wrapper = contextWrapper;
    // The condition holds on first attach, or when the same activity attaches again; a retained
    // fragment meeting a new activity fails it.
    c_2.c(wrapper == null || e_2.d(wrapper) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void O2(Context context) {
    super.O2(context);
    initializeContextWrapper();
    injectIfNeeded();
  }

  @Override
  public Context R1() {
    // Returns null once the base context is gone, unless disableGetContext was set when the
    // wrapper was first built.
    if (super.R1() == null && !disableGetContext) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater a3(Bundle bundle) {
    // Clone the inflater with the context provided by the component manager
    LayoutInflater inflater = super.a3(bundle);
    return inflater.cloneInContext(e_2.c(inflater, this));
  }

  @Override
  public final Object p() {
    return getFragmentComponentManager().p();
  }

  private volatile e_2 fragmentComponentManager;

  private final Object fragmentComponentManagerLock = new Object();

  public final e_2 getFragmentComponentManager() {
    // Double-checked locking: the volatile field and lock ensure one manager even with concurrent
    // callers.
    if (fragmentComponentManager == null) {
      synchronized (fragmentComponentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createFragmentComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  protected e_2 createFragmentComponentManager() {
    return new e_2(this);
  }

  protected void injectIfNeeded() {
    // Both attach overloads reach here; the flag keeps binding to a single run per instance.
    if (!injected) {
      injected = true;
      ((LoginFragmentCallback) p()).bindFragment((LoginFragment) d_2.a(this));
    }
  }
}
