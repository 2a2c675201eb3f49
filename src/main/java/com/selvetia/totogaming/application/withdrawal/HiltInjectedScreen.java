package com.selvetia.totogaming.application.withdrawal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.j0_2;

import app.withdrawal.WithdrawalStatusListener;
import base.BaseScreenFragment;

/**
 * Base fragment that sets up Hilt injection for the fragment extending it.
 */
abstract class HiltInjectedScreen<T extends ViewDataBinding>
		extends BaseScreenFragment<T> implements ej.b_2 {

	/**
	 * Created once under componentLock. It is volatile so the unlocked read in getComponentManager
	 * sees a fully set reference.
	 */
	private volatile dagger.hilt.android.internal.managers.e_2 componentManager;
	private final Object componentLock = new Object();
	private ContextWrapper componentContext;
	private boolean isHiltContext;
	/**
	 * Lets inject run only once, although both onAttach overloads call it.
	 */
	private boolean injected = false;

	/**
	 * Ensures that the component context has been initialized and caches the result.
	 */
	private void ensureComponentContext() {
		// The wrapped context is built once; later calls reuse it.
		if (componentContext == null) {
			componentContext = dagger.hilt.android.internal.managers.e_2.b(super.getContext(), this);
			isHiltContext = zi.a_2.a(super.getContext());
		}
	}

	@Override
	public j0_2.b_2 K() {
		return cj.a_2.b(this, super.K());
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Throws if the screen is attached again to a different activity than the one its cached
		// context wraps.
		ej.c_2.c(
				componentContext == null
						|| dagger.hilt.android.internal.managers.e_2.d(componentContext) == activity,
				"onAttach called multiple times with different Context! " +
						"Hilt Fragments should not be retained.");
		ensureComponentContext();
		inject();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		ensureComponentContext();
		inject();
	}

	@Override
	public Context getContext() {
		// Without a base context and without the cached flag there is no context to wrap yet.
		if (super.getContext() == null && !isHiltContext) {
			return null;
		} else {
			ensureComponentContext();
			return componentContext;
		}
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// The inflater is cloned with a wrapped context, so views inflated here get the same
		// wrapping as getContext.
		return baseLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.e_2.c(baseLayoutInflater, this));
	}

	/**
	 * Returns the {@link dagger.hilt.android.internal.managers.e_2}, creating it once.
	 */
	public final dagger.hilt.android.internal.managers.e_2 getComponentManager() {
		// The outer check skips the lock once the manager exists; the inner one stops two threads
		// from creating it twice.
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
	 * Creates a new component manager {@link dagger.hilt.android.internal.managers.e_2}.
	 */
	protected dagger.hilt.android.internal.managers.e_2 createComponentManager() {
		return new dagger.hilt.android.internal.managers.e_2(this);
	}

	/**
	 * Inject the Fragment when the Fragment is attached to context.
	 */
	protected void inject() {
		if (!injected) {
			// The flag is set before the call, so a nested call cannot inject a second time.
			injected = true;
			((WithdrawalStatusListener) p()).onStatus(ej.d_2.a(this));
		}
	}

	@Override
	public final Object p() {
		return getComponentManager().p();
	}
}
