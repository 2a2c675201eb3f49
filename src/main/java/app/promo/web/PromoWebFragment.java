/*
 * Hosts a promotion web page under a toolbar. onViewCreated sets up the toolbar and then
 * configures the WebView, which clears its cookies and loads the promo page in the current
 * language. The page talks back only through navigation. Its login and register links leave guest
 * mode and open the authentication screen at the matching section, and any other navigation goes
 * back. Pause, resume and view destruction are forwarded to the WebView, and the loading indicator
 * hides when a page finishes or a request fails.
 */
package app.promo.web;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import base.BaseFragment;

import app.binding.BaseWebViewBinding;
import app.core.AppPreferences;
import app.core.AppSession;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.authentication.AuthenticationActivity;

public class PromoWebFragment extends BaseFragment<BaseWebViewBinding> {

    /**
     * Guest mode is cleared before authentication starts at the given section; callers pass 1 for
     * login and 2 for register.
     */
    private void openAuthScreen(int screenType) {
        AppSession.clearGuestMode(requireActivity());

        AuthenticationActivity.startWithSection(requireActivity(), screenType);
    }

    private void onNavigationClick(View v) {
        goBack();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        final WebView webView = binding.webView;
        // Remote debugging of the page is enabled only when the application flags mark the build
        // as debuggable.
        WebView.setWebContentsDebuggingEnabled((requireContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        final CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.acceptCookie();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true);
        // Existing cookies are removed on every setup, so the page starts without an earlier
        // session; the null callback means no completion notice is wanted.
        cookieManager.removeAllCookies(null);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        // The language ISO code is inserted as the query parameter.
        webView.loadUrl(String.format("https://sport.betting.example/Demos/PromoEuroBig?l=%s", AppPreferences.getLanguageIsoCode()));
        webView.setWebViewClient(new WebViewClient() {
            private void hideLoadingIndicator() {
                // The null check guards against a binding that may already be cleared when the
                // delayed call runs.
                if (binding != null) {
                    binding.progressView.hide();
                }
            }

            @Override
            public void onPageFinished(final WebView view, String url) {
                // The indicator is hidden one second after the page reports it has finished.
                new Handler().postDelayed(this::hideLoadingIndicator, 1000L);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This fires for any failed request, so a failing resource also stops the
                // indicator from spinning.
                if (binding != null) {
                    binding.progressView.hide();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation the page starts is intercepted. The two custom links map to
                // login and register, and any other URL leaves the screen instead of loading.
                switch (url) {
                    case "velderio://login":
                        openLogin();
                        break;
                    case "velderio://register":
                        openRegister();
                        break;
                    default:
                        goBack();
                        break;
                }
                // Returning true stops the WebView from loading the URL itself in all three
                // branches.
                return true;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = BaseWebViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed together with the view so it does not outlive its binding.
        binding.webView.destroy();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Forwarding the pause lets the WebView suspend its page processing along with the
        // fragment; onResume below undoes it.
        binding.webView.onPause();
        super.onPause();
    }

    /**
     * Goes through the activity's back handling, which decides whether the fragment is popped or
     * the activity closes.
     */
    public void goBack() {
        requireActivity().onBackPressed();
    }

    public void openLogin() {
        openAuthScreen(1);
    }

    public void openRegister() {
        openAuthScreen(2);
    }

    @Override
    public void onResume() {
        binding.webView.onResume();
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Toolbar toolbar = binding.toolbar;
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        toolbar.setTitle(R.string.text_kick_win);

        // Runs after the toolbar setup, once the binding exists.
        setupWebView();
    }
}
