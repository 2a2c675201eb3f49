/*
 * Assigns the auth state LiveData to a WebViewFragment's package-private field, as member
 * injection needs.
 */
package app.web2;

import androidx.lifecycle.MutableLiveData;
import auth.AuthenticationState;

public final class WebViewFragmentBinder {

  public static void injectViewModel(WebViewFragment webViewFragment, MutableLiveData<AuthenticationState> viewModel) {
    webViewFragment.viewModel = viewModel;
  }
}
