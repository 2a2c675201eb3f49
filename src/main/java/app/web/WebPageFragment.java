/*
 * Shows a web page in a WebView, addressed either by a string resource used as a format pattern or
 * by a plain banner URL. The two factories store that choice in the arguments. onViewCreated reads
 * the arguments back, and setupWebView then sets the toolbar, enables JavaScript, content access
 * and DOM storage, tags the user agent and loads the address. binding2 holds the inflated layout
 * and is nulled in onDestroyView. The client hides the progress view when a page finishes and logs
 * load errors.
 */
package app.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import app.binding.WebPageBinding;
import app.core.AppSession;
import app.velderio.AppLog;
import app.velderio.UrlProvider;

import base.BaseFragment;

import task.Cancellable;

public final class WebPageFragment extends BaseFragment<WebPageBinding> {

    private Cancellable loader;

    private WebPageBinding binding2;

    /**
     * The keyboard is hidden first, and back is triggered only while the fragment is still
     * attached to an activity.
     */
    private void onBackClicked(View view) {
        hideKeyboard();
        if (getActivity() != null) getActivity().onBackPressed();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView(int url, int rulesName, String url2) {
        // A nonzero resource id replaces url2 with that resource's string. An id of 0, as with
        // banner arguments, keeps the passed string.
        if (url != 0) url2 = getString(url);
        if (rulesName != 0) binding2.toolbar.setTitle(getString(rulesName));
        binding2.toolbar.setNavigationOnClickListener(this::onBackClicked);

        final WebView webView = binding2.webView;
        final Context context = getContext();
        if (context != null)
            webView.setBackgroundColor(ContextCompat.getColor(context, com.selvetia.iqpari.R.color.colorBackground));

        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDomStorageEnabled(true);
        // The marker is appended to the WebView's own user agent, so the default string stays as
        // its prefix.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " MobApp");

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // A page can finish after onDestroyView has set binding2 to null, so the null
                // check is needed.
                if (binding2 != null) {
                    binding2.progressView.hide();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The description and error-code getters of WebResourceError need API 23, so older
                // devices log a generic warning instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AppLog.logWarning("Desc : " + error.getDescription() + " Code: " + error.getErrorCode());
                } else {
                    AppLog.logWarning("Error occurred loading info pages in web view");
                }
            }
        });

        // For a resource, the string is a format pattern filled first by the rules base URL and
        // then by the language code. Banner URLs load unchanged.
        String url3 = url != 0 ? String.format(url2, UrlProvider.getRulesUrl2(), AppSession.getInstance().getLanguageCode()) : url2;

        webView.loadUrl(url3);
    }

    /**
     * rulesName is the title resource and url the address-pattern resource; note that the
     * parameter order is the reverse of the key order below.
     */
    public static WebPageFragment newInstanceWithRulesName(int rulesName, int url) {
        WebPageFragment webPageFragment = new WebPageFragment();
        Bundle args = new Bundle(2);
        args.putInt("rulesNameRes", rulesName);
        args.putInt("url", url);
        webPageFragment.setArguments(args);
        return webPageFragment;
    }

    /**
     * Only the banner URL is stored. The int keys then read back as 0, so setupWebView loads this
     * string as given, without using it as a format pattern.
     */
    public static WebPageFragment newInstanceWithUrl(String url) {
        WebPageFragment webPageFragment = new WebPageFragment();
        Bundle args = new Bundle(2);
        args.putString("banner_url", url);
        webPageFragment.setArguments(args);
        return webPageFragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
        binding2 = WebPageBinding.inflate(layoutInflater, viewGroup, false);
        return binding2.getRoot();
    }

    @Override
    public void onDestroyView() {
        // binding2 is nulled before the base class runs, so late client callbacks see null and do
        // nothing.
        if (loader != null) loader.cancel();
        binding2.webView.stopLoading();
        binding2 = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments nothing loads. Missing keys read as 0 for the ints and null for the
        // banner string.
        if (getArguments() != null) {
            int url2 = getArguments().getInt("url");
            String stringUrl = getArguments().getString("banner_url");
            setupWebView(url2, getArguments().getInt("rulesNameRes"), stringUrl);
        }
    }

}
