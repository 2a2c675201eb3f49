/*
 * Shows a web page inside a frame layout and, on API 26 or above, overlays a button in the
 * bottom-end corner whose click is passed on to a PipListener. The constructor reads a layout
 * resource id from styled attributes. showLiveInfo adds a configured WebView across the full
 * width, then, if the device check passes, inflates that layout through addPipButton and stores
 * the listener. onClick forwards only clicks on the pip_iv view while a listener is held.
 * Detaching from the window drops the listener, so later clicks do nothing.
 */
package com.selvetia.totogaming.application.details.sections.liveinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import databinding.PipButtonBinding;
import app.velderio.AppLog;
import app.velderio.DeviceUtils;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.AttrStyleables;

import pip.PipListener;

public class LiveInfoCustomView extends FrameLayout implements View.OnClickListener {

    /**
     * Read from the first styled attribute in the three-argument constructor; 0 means no layout
     * was given, and then no button is added.
     */
    private int layoutResId;
    /**
     * Set only by showLiveInfo on API 26+ and cleared again in onDetachedFromWindow.
     */
    private PipListener listener;

    private void addPipButton() {
        if (layoutResId != 0) {
            // Inflated with no parent and without attaching, so the layout params set below apply
            // when addView attaches the root.
            final PipButtonBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(getContext()),
                    layoutResId,
                    null,
                    false
            );
            // This view is the click handler for the button; onClick filters by the pip_iv id.
            binding.pipIv.setOnClickListener(this);
            FrameLayout.LayoutParams lp =
                    new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
            lp.gravity = Gravity.BOTTOM | Gravity.END;

            binding.getRoot().setLayoutParams(lp);

            // Added after the WebView, so the button is drawn on top of it.
            addView(binding.getRoot());
        }
    }

    /**
     * Builds a WebView and starts loading the url before returning it. JavaScript and DOM storage
     * are on, the wide viewport is used with overview mode, and the user agent is replaced by
     * "Android". Load and HTTP errors are only logged.
     */
    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    private WebView createWebView(final String url) {
        final WebView webView = new WebView(getContext());
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setUserAgentString("Android");
        webSettings.setDomStorageEnabled(true);

        Context context = getContext();
        if (context != null) {
            webView.setBackgroundColor(ContextCompat.getColor(context, R.color.match_detail_header_color));
        }

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // On M and later the error's description and code are logged; otherwise a fixed
                // message is logged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AppLog.logWarning("Desc : " + error.getDescription() + " Code: " + error.getErrorCode());
                } else {
                    AppLog.logWarning("Error occurred loading live data in web view");
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                AppLog.logWarning(errorResponse.getReasonPhrase());
                AppLog.logCode(errorResponse.getStatusCode());
                AppLog.logValue(errorResponse.getData());
            }

            // Each url passed here is loaded in this same WebView, and returning true tells the
            // WebView the navigation is already handled.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
        return webView;
    }

    /**
     * Each call adds a new WebView, and on API 26+ another button; nothing added earlier is
     * removed.
     */
    public void showLiveInfo(final PipListener listener, final String url) {
        final FrameLayout.LayoutParams lp =
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
        // Margins are in pixels: the WebView overhangs the left, top and right edges by 20 px and
        // keeps 10 px below.
        lp.setMargins(-20, -20, -20, 10);
        addView(createWebView(url), lp);

        // Below API 26 the listener is never stored, so onClick has nothing to forward to.
        if (DeviceUtils.isApi26OrAbove()) {
            addPipButton();
            this.listener = listener;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pip_iv && listener != null) {
            listener.onPipClick();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the listener here means a click that arrives after detach is ignored by the
        // null check in onClick.
        listener = null;
        super.onDetachedFromWindow();
    }

    /**
     * This constructor skips the attribute read, so layoutResId stays 0 and no button is ever
     * added.
     */
    public LiveInfoCustomView(Context context) {
        super(context);
    }

    public LiveInfoCustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveInfoCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray ta = context.obtainStyledAttributes(
                attrs,
                AttrStyleables.LiveInfoCustomView,
                defStyleAttr, 0
        );
        layoutResId = ta.getResourceId(0, 0);
        // The TypedArray must be recycled once the id has been read.
        ta.recycle();
    }
}
