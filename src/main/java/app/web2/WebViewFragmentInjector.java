/*
 * Declares the injection method that BaseBindingFragment casts its component to.
 */
package app.web2;

public interface WebViewFragmentInjector {
  void inject(WebViewFragment webViewFragment);
}
