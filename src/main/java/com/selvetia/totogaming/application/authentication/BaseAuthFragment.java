/*
 * Gives a data-bound fragment Hilt injection. On attach, the fragment wraps the host context in a
 * component-aware ContextWrapper and binds itself through the generated component once per
 * instance. Both getContext and the layout inflater hand out contexts tied to this fragment, so
 * lookups made through them reach its component. The FragmentComponentManager is created lazily
 * under a lock and reused. The default ViewModel factory is routed through Hilt.
 */
package com.selvetia.totogaming.application.authentication;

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
abstract class BaseAuthFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager {
  /**
   * Built on the first attach and then kept; getContext returns it in place of the raw host
   * context.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read from the host context when the wrapper is built. When true, getContext keeps returning
   * the wrapper after the fragment detaches.
   */
  private boolean disableGetContext;

  private boolean injected = false;

  private void initializeContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A retained fragment re-attached to a different activity fails here, because the kept wrapper
    // still points at the first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // With the flag false, a detached fragment reports a null context, as a plain fragment would.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    // Clone the inflater with the context provided by the component manager
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated by this fragment get a context tied to the fragment, not only to the
    // activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getFragmentComponentManager().generatedComponent();
  }

  private volatile FragmentComponentManager fragmentComponentManager;

  private final Object fragmentComponentManagerLock = new Object();

  public final FragmentComponentManager getFragmentComponentManager() {
    // Double-checked locking, as in the activity base: only one manager is ever created, even on
    // concurrent first access.
    if (fragmentComponentManager == null) {
      synchronized (fragmentComponentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createFragmentComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  protected FragmentComponentManager createFragmentComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Both onAttach variants call this, and the flag stops a second bind. The cast assumes the
   * concrete fragment is a LoginFragment.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((LoginFragmentCallback) generatedComponent()).bindFragment((LoginFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
