/*
 * Provides the authentication view model's class name as a string key. It is available statically
 * and through Provider.get(), and Dagger's provides-check rejects a null value.
 */
package com.selvetia.totogaming.application.authentication;

import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class AuthenticationViewModelKeyProvider implements Provider<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(AuthenticationViewModelClassName.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
