/*
 * Declares the component method that injects members into an AuthenticationActivity.
 */
package com.selvetia.totogaming.application.authentication;

public interface AuthenticationActivityComponent {
  void inject(AuthenticationActivity activity);
}
