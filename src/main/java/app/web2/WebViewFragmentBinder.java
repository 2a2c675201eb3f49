package app.web2;

import androidx.lifecycle.u_2;

import auth.AuthenticationState;

public final class WebViewFragmentBinder {

  /**
   * Writes the package-private field directly. No setter exists.
   */
  public static void injectViewModel(WebViewFragment webViewFragment, u_2<AuthenticationState> viewModel) {
    webViewFragment.viewModel = viewModel;
  }
}
