/*
 * Assigns the supplied live authentication state to a LoginFragment's languageState field and
 * touches nothing else.
 */
package com.selvetia.totogaming.application.authentication;

import androidx.lifecycle.MutableLiveData;
import auth.AuthenticationState;

public final class AuthenticationFragmentInjector {
  public static void injectViewModelFactory(LoginFragment loginFragment,
      MutableLiveData<AuthenticationState> val) {
    loginFragment.languageState = val;
  }

}
