/*
 * Assigns the package-private stateLiveData field of a RegistrationFragment from outside the
 * class.
 */
package com.selvetia.totogaming.application.authentication.registration;

import androidx.lifecycle.MutableLiveData;
import auth.AuthenticationState;

public final class RegistrationFragmentInjector {
  public static void setStateLiveData(RegistrationFragment registrationFragment,
      MutableLiveData<AuthenticationState> stateLiveData) {
    registrationFragment.stateLiveData = stateLiveData;
  }
}
