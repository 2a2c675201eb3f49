package com.selvetia.totogaming.application.authentication;

import android.content.Context;

import androidx.lifecycle.j0_2;

import com.selvetia.totogaming.application.authentication.account.SupportAccountAuthenticatorActivity;

import dagger.hilt.android.internal.managers.a_2;

import ej.d_2;

abstract class AuthenticationActivityBase extends SupportAccountAuthenticatorActivity implements ej.b_2 {
  private boolean injected = false;

  /**
   * Registering in the constructor means the listener exists before any context is delivered.
   */
  AuthenticationActivityBase() {
    setupInjection();
  }

  // Injects the activity as soon as a context is available.
  private void setupInjection() {
    R(new b.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  @Override
  public j0_2.b_2 K() {
    return cj.a_2.a(this, super.K());
  }

  @Override
  public final Object p() {
    return getActivityComponentManager().p();
  }

  private volatile a_2 activityComponentManager;

  private final Object activityComponentManagerLock = new Object();

  public final a_2 getActivityComponentManager() {
    // Double-checked locking: the volatile field and lock ensure one manager even with concurrent
    // callers.
    if (activityComponentManager == null) {
      synchronized (activityComponentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createActivityComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  protected a_2 createActivityComponentManager() {
    return new a_2(this);
  }

  protected void inject() {
    // The flag makes repeated context callbacks inject only once per instance.
    if (!injected) {
      injected = true;
      ((AuthenticationActivityComponent) p()).inject((AuthenticationActivity) d_2.a(this));
    }
  }
}
