/*
 * Supplies the fully qualified class name of the authentication view model as a fixed string.
 */
package com.selvetia.totogaming.application.authentication;

public final class AuthenticationViewModelClassName {
  public static String getViewModelClassName() {
    return "com.selvetia.totogaming.application.authentication.AuthenticationViewModel";
  }
}
