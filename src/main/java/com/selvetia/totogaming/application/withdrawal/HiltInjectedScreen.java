/*
 * Gives screen fragments that extend it the same Hilt setup as the list variant, but injects
 * through WithdrawalStatusListener.onStatus. On attach, it builds a context wrapper from the host
 * context and asks the lazily created component manager to inject the fragment once. getContext,
 * inflation and the view-model factory all use that wrapper and component.
 */
package com.selvetia.totogaming.application.withdrawal;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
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
import app.withdrawal.WithdrawalStatusListener;
import base.BaseScreenFragment;

/**
 * Base fragment that sets up Hilt injection for the fragment extending it.
 */
abstract class HiltInjectedScreen<T extends ViewDataBinding>
		extends BaseScreenFragment<T> implements GeneratedComponentManager {

	/**
	 * Volatile so the unlocked read in getComponentManager never sees a partly built manager.
	 */
	private volatile FragmentComponentManager componentManager;
	private final Object componentLock = new Object();
	/**
	 * Set from the first attach and kept afterwards, so a later attach to a different activity is
	 * detected against it.
	 */
	private ContextWrapper componentContext;
	/**
	 * Holds the FragmentGetContextFix flag. When it is true, the cached wrapper outlives the base
	 * context in getContext.
	 */
	private boolean isHiltContext;
	/**
	 * Guards inject so the component's onStatus runs once per instance.
	 */
	private boolean injected = false;

	/**
	 * Ensures that the component context has been initialized and caches the result.
	 */
	private void ensureComponentContext() {
		if (componentContext == null) {
			// Both onAttach overloads call super.onAttach before this, so the base context is
			// available to wrap.
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// View models requested from this fragment go through Hilt's factory, with the inherited
		// factory as its fallback.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Fails only when an earlier wrapper points at another activity, for example if the
		// fragment instance is reused across activities.
		Preconditions.checkState(
				componentContext == null
						|| FragmentComponentManager.findActivity(componentContext) == activity,
				"onAttach called multiple times with different Context! " +
						"Hilt Fragments should not be retained.");
		ensureComponentContext();
		inject();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		ensureComponentContext();
		// Safe to reach after the Activity overload has already injected, because inject checks
		// its flag.
		inject();
	}

	@Override
	public Context getContext() {
		// Without a base context and without the cached flag there is no context to wrap yet.
		if (super.getContext() == null && !isHiltContext) {
			return null;
		} else {
			// Reached with a null base context only when the flag is set. The existing wrapper is
			// then returned unchanged.
			ensureComponentContext();
			return componentContext;
		}
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// The clone carries a wrapper for this fragment, so inflated views see its component
		// context.
		return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
	}

	/**
	 * Returns the {@link FragmentComponentManager}, creating it once.
	 */
	public final FragmentComponentManager getComponentManager() {
		// The unlocked check keeps later calls lock-free. The locked recheck stops a second
		// manager being created by a racing thread.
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
	 * Creates a new component manager {@link FragmentComponentManager}.
	 */
	protected FragmentComponentManager createComponentManager() {
		// Overridable hook, called at most once by getComponentManager.
		return new FragmentComponentManager(this);
	}

	/**
	 * Inject the Fragment when the Fragment is attached to context.
	 */
	protected void inject() {
		if (!injected) {
			// The flag is set first so a reentrant call skips injection. The cast requires the
			// generated component to implement WithdrawalStatusListener.
			injected = true;
			((WithdrawalStatusListener) generatedComponent()).onStatus(UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}
}
