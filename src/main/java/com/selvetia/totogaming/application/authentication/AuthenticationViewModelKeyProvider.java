package com.selvetia.totogaming.application.authentication;

import fj.b_2;

import hk.a_2;

public final class AuthenticationViewModelKeyProvider implements a_2 {
  public static String getViewModelKey() {
    // The key comes from the class-name string, not from a Class object.
    return b_2.c(AuthenticationViewModelClassName.getViewModelClassName());
  }
}
