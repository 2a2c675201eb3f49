package com.selvetia.totogaming.application.authentication;

import androidx.lifecycle.u_2;

import state.AuthenticationState;

/**
 * Writes the given value into loginFragment.languageState, replacing any earlier value.
 */
public final class AuthenticationFragmentInjector {
  public static void injectViewModelFactory(LoginFragment loginFragment,
      u_2<AuthenticationState> val) {
    loginFragment.languageState = val;
  }

}
