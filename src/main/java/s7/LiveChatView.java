/*
 * Frame that holds the live chat page in a WebView created on the first show. show loads the chat
 * address only while the page has no URL, reveals the frame and reports the change to
 * LiveChatManager; hide reports the reverse. Back presses and activity results come in from the
 * activity. The chrome client keeps the page's upload callback and launches the picker through the
 * manager, and handleActivityResult completes that callback.
 */
package s7;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * Hidden until the chat is opened; then shows the chat page over the screen. Back goes back in the
 * page and then closes the chat. The page's file picker runs through LiveChatManager.
 */
public class LiveChatView extends FrameLayout {

    /**
     * Marks a picker result as this view's own; handleActivityResult ignores every other request
     * code.
     */
    private static final int FILE_CHOOSER_REQUEST = 4301;

    private WebView webView;
    private ValueCallback<Uri[]> filePathCallback;

    public LiveChatView(Context context) {
        this(context, null);
    }

    public LiveChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private WebView getWebView() {
        if (webView == null) {
            webView = new WebView(getContext());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            webView.setWebChromeClient(new ChatChromeClient());
            addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return webView;
    }

    void show(boolean animate) {
        WebView page = getWebView();
        // Only the first show loads the page, so later shows keep the loaded conversation and its
        // history.
        if (page.getUrl() == null) {
            page.loadUrl(LiveChatManager.getChatUrl());
        }
        // The visibility event fires only on a real change, so showing a chat that is already
        // shown notifies no observer.
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
            if (animate) {
                // Starts fully transparent and fades in over 200 ms.
                setAlpha(0f);
                animate().alpha(1f).setDuration(200).start();
            }
            LiveChatManager.getInstance().onVisibilityChanged(true);
        }
    }

    void hide() {
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
            LiveChatManager.getInstance().onVisibilityChanged(false);
        }
    }

    /** True when back was used by the chat: a page back, or closing the shown chat. */
    public boolean handleBackPressed() {
        if (getVisibility() != VISIBLE) {
            return false;
        }
        // Page history is used first; back closes the chat only when the page cannot go back.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            hide();
        }
        return true;
    }

    public boolean isBackHandled() {
        return handleBackPressed();
    }

    /** Hands a file-picker result to the chat page; false for results of other requests. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_REQUEST || filePathCallback == null) {
            return false;
        }
        filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        // Cleared after delivery because the callback takes one value; parseResult gives null when
        // the picker was cancelled.
        filePathCallback = null;
        return true;
    }

    private final class ChatChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
            // A pending callback is answered with null before the new one is kept, so WebView
            // never waits on an unanswered chooser.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }
            filePathCallback = callback;
            // Returning false when no activity is registered tells WebView that no chooser was
            // shown.
            if (!LiveChatManager.getInstance().launch(params.createIntent(), FILE_CHOOSER_REQUEST)) {
                filePathCallback = null;
                return false;
            }
            return true;
        }
    }
}
