/*
 * Sets up Hilt member injection for the authentication activity. The constructor registers a
 * listener, so inject() runs once the activity has a context and hands the activity to the
 * generated component. That component comes from an ActivityComponentManager that is created
 * lazily on first use and then reused. The default ViewModel factory is wrapped by Hilt, so view
 * models can be built through the component.
 */
package com.selvetia.totogaming.application.authentication;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import com.selvetia.totogaming.application.authentication.account.SupportAccountAuthenticatorActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
abstract class AuthenticationActivityBase extends SupportAccountAuthenticatorActivity implements GeneratedComponentManager {
  /**
   * Set before the component call in inject(), so a second context callback does not bind the
   * members again.
   */
  private boolean injected = false;

  AuthenticationActivityBase() {
    setupInjection();
  }

  // Injects the activity as soon as a context is available.
  private void setupInjection() {
    // Injection waits until a context exists instead of running inside the constructor, where the
    // component cannot be built yet.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  /**
   * Volatile, so a manager published inside the lock is seen fully built by threads that read it
   * without locking.
   */
  private volatile ActivityComponentManager activityComponentManager;

  private final Object activityComponentManagerLock = new Object();

  public final ActivityComponentManager getActivityComponentManager() {
    // Double-checked locking: only the first caller creates the manager, and later calls skip the
    // lock.
    if (activityComponentManager == null) {
      synchronized (activityComponentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createActivityComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  protected ActivityComponentManager createActivityComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The cast assumes the concrete activity is an AuthenticationActivity.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AuthenticationActivityComponent) generatedComponent()).inject((AuthenticationActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
