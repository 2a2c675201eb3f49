/*
 * Shows a language-specific page in a WebView and turns four custom-scheme links clicked in that
 * page into app navigation. onViewCreated wires the toolbar back button and calls setupWebView.
 * setupWebView sets up cookies and JavaScript, starts the load and installs a client that hides
 * the progress view once loading ends or fails. The login and register links open the
 * authentication screen on section 1 or 2. The sports and verification links switch screens inside
 * MainActivity. The lifecycle callbacks forward pause, resume and destroy to the WebView.
 */
package app.lucky;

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

import app.binding.BaseWebViewBinding;
import app.core.AppSession;
import app.velderio.FragmentNavigator;

import base.BaseFragment;

import com.selvetia.totogaming.application.authentication.AuthenticationActivity;
import com.selvetia.totogaming.application.main.MainActivity;

public class LuckyFragment extends BaseFragment<BaseWebViewBinding> {

    /**
     * Guest mode is cleared before the authentication screen starts on the given section: 1 comes
     * from openLogin and 2 from openRegister.
     */
    private void openAuthentication(int section) {
        AppSession.clearGuestMode(requireActivity());
        AuthenticationActivity.startWithSection(requireActivity(), section);
    }

    /**
     * The host is cast to MainActivity, so the fragment must be hosted there. After switching to
     * sports, the parent fragment manager's back stack is emptied.
     */
    private void openMainAndRefresh() {
        ((MainActivity) requireActivity()).openSports();
        FragmentNavigator.clearBackStack(getParentFragmentManager());
    }

    private void openProfile() {
        ((MainActivity) requireActivity()).selectNavigationItem(com.selvetia.iqpari.R.id.profile);
    }

    private void onNavigationClicked(final View view) {
        goBack();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        final WebView webView = binding.webView;
        // Remote debugging of web content is on only when the FLAG_DEBUGGABLE bit is set in the
        // application info.
        WebView.setWebContentsDebuggingEnabled((requireContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.acceptCookie();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true);
        // Cookies, including third-party ones, are accepted, but existing cookies are wiped before
        // each load. Passing null means no callback is told when the removal ends.
        cookieManager.removeAllCookies(null);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        // The language code fills the placeholder, so a code of "en" loads lucky_en.html.
        webView.loadUrl(String.format("https://app.example/lucky_%s.html", AppSession.getInstance().getLanguageCode()));

        webView.setWebViewClient(new WebViewClient() {
            private void hideProgress() {
                if (binding != null) {
                    binding.progressView.hide();
                }
            }

            // The one-second delay can outlast the view, which is why hideProgress checks binding
            // for null first.
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hide the progress view after a short delay
                new Handler().postDelayed(this::hideProgress, 1000);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (binding != null) {
                    binding.progressView.hide();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only these four exact URLs are handled here. Returning true keeps the WebView
                // from loading them, while any other URL returns false and loads normally.
                switch (url) {
                    case "velderio://login":
                        openLogin();
                        return true;
                    case "velderio://register":
                        openRegister();
                        return true;
                    case "velderio://toSport":
                        openMainAndRefresh();
                        return true;
                    case "velderio://toVerification":
                        openProfile();
                        return true;
                }
                return false;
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar's back arrow goes through goBack, so it behaves exactly like the system back
        // button.
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClicked);

        setupWebView();
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed with the view, before the base class drops the binding.
        binding.webView.destroy();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // The WebView is paused before the base class handles onPause, and on resume it is resumed
        // the same way.
        binding.webView.onPause();
        super.onPause();
    }

    /**
     * Delegates to the activity's back handling, so the result depends on the host's back stack.
     */
    public void goBack() {
        requireActivity().onBackPressed();
    }

    @Override
    public void onResume() {
        binding.webView.onResume();
        super.onResume();
    }

    public void openLogin() {
        openAuthentication(1);
    }

    public void openRegister() {
        openAuthentication(2);
    }
}
