/*
 * Implementers receive a LoginFragment instance through bindFragment.
 */
package com.selvetia.totogaming.application.authentication;

public interface LoginFragmentCallback {

    void bindFragment(LoginFragment fragment);
}
