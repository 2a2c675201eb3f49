/*
 * Shows a web page in a WebView under a toolbar. It resolves the URL from a string resource and
 * formats the session language code into it. Permission requests from the page are honoured only
 * from the start URL's origin, and camera requests go through the runtime permission launcher.
 * File chooser requests open a system image chooser. After each page load it hides a chat button,
 * writes platform, cookie and auth values into localStorage, the auth value only for same-origin
 * pages, and then hides the loader. The pending request and callback wait in fields between launch
 * and result.
 */
package app.web2;

import androidx.activity.result.contract.ActivityResultContracts;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.MutableLiveData;
import app.velderio.AppLog;

import com.selvetia.iqpari.R;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.json.JSONObject;

import auth.AuthenticationState;

import app.binding.FragmentWebViewBinding;

import app.core.AppSession;

public final class WebViewFragment extends BaseBindingFragment<FragmentWebViewBinding> {

  /**
   * Auth state set by WebViewFragmentBinder; its current value is serialized to JSON and put into
   * the page's localStorage after each load.
   */
  MutableLiveData<AuthenticationState> viewModel;

  /**
   * Set when a camera request is forwarded to the permission launcher; onPermissionResult grants
   * or denies it and then clears it.
   */
  private PermissionRequest pendingPermissionRequest;
  /**
   * WebView's callback for the open file chooser; it is answered once and then cleared so the page
   * can open another chooser.
   */
  private ValueCallback<Uri[]> filePathCallback;

  /**
   * Registered as a field initializer because launchers must be registered before the fragment
   * reaches the started state.
   */
  private final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
          new ActivityResultContracts.RequestPermission(),
          this::onPermissionResult
  );

  private final ActivityResultLauncher<Intent> fileChooserLauncher = registerForActivityResult(
          new ActivityResultContracts.StartActivityForResult(),
          this::onFileChooserResult
  );

  @SuppressLint("SetJavaScriptEnabled")
  private void setupWebView(int urlId, int rulesNameRes, String urlStr) {

    // A nonzero resource id replaces the passed urlStr.
    if (urlId != 0) {
      urlStr = getString(urlId);
    }

    if (rulesNameRes != 0) {
      binding.toolbar.setTitle(getString(rulesNameRes));
    }

    binding.toolbar.setNavigationOnClickListener(this::onNavigationClicked);

    final WebView wv = binding.webView;
    final Context ctx = getContext();
    if (ctx != null) {
      wv.setBackgroundColor(androidx.core.content.ContextCompat.getColor(ctx, R.color.colorBackground));
    }
    final WebSettings webSettings = wv.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setAllowContentAccess(true);
    webSettings.setDomStorageEnabled(true);
    // Keeps the default user agent and appends " MobApp" after a space.
    webSettings.setUserAgentString(webSettings.getUserAgentString() + " MobApp");

    final String lang = AppSession.getInstance().getLanguageCode();
    // urlStr is a format pattern; for example "/%s/rules" with language "en" gives "/en/rules".
    final String langParam = String.format(urlStr, lang);
    // The start URI fixes the origin used to judge permission requests and to decide whether auth
    // data is written.
    final Uri startUri = Uri.parse(langParam);

    wv.setWebChromeClient(new WebChromeClient());
    wv.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onPermissionRequest(final PermissionRequest request) {
        // A request from any other origin is denied before anything is stored.
        if (!isSameOrigin(startUri, request.getOrigin())) {
          request.deny();
          return;
        }
        // Stored before launching so onPermissionResult can answer this request.
        pendingPermissionRequest = request;
        final String[] resources = request.getResources();
        // Only video capture is forwarded to the launcher; a request without it falls through and
        // is denied.
        for (String resource : resources) {
          if (resource.equals(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
            permissionLauncher.launch(
                    Manifest.permission.CAMERA
            );
            return;
          }
        }
        pendingPermissionRequest = null;
        request.deny();
      }

      @Override
      public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallbackLollipop, FileChooserParams fileChooserParams) {
        // If an earlier chooser is still open, its callback gets null, which WebView treats as
        // cancelled, before it is replaced.
        if (filePathCallback != null) {
          filePathCallback.onReceiveValue(null);
        }
        filePathCallback = filePathCallbackLollipop;

        final Intent mediaIntent = new Intent(Intent.ACTION_GET_CONTENT);
        mediaIntent.addCategory(Intent.CATEGORY_OPENABLE);
        mediaIntent.setType("image/*");

        final Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, mediaIntent);
        fileChooserLauncher.launch(
                chooserIntent
        );

        // Returning true tells WebView the callback will be answered later, in
        // onFileChooserResult.
        return true;
      }
    });

    wv.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Hide the chat button
        final String jsScript = "javascript:(function() { document.getElementsByClassName('circleChatButtonWrap')[0].style.display='none'; })()";
        view.loadUrl(jsScript);

        // Set platform type
        final String jsScript1 = "window.localStorage.setItem('platformType', 'MobileAndroid');";
        view.evaluateJavascript(jsScript1, null);

        final String jsScriptCookie = "window.localStorage.setItem('cookies_accepted', 'true');";
        view.evaluateJavascript(jsScriptCookie, null);

        try {
          // Jackson serializes the current auth state; a null value becomes the text "null", which
          // TextUtils.isEmpty does not count as empty.
          final String authorizationData = new ObjectMapper().writeValueAsString(viewModel.getValue());
          // Written only when the finished URL has the same host, scheme and port as the start
          // URI; for example, a page on another host gets no auth data.
          if (!TextUtils.isEmpty(authorizationData) && url != null && isSameOrigin(startUri, Uri.parse(url))) {
            // JSONObject.quote turns the JSON into an escaped, quoted JS string literal, so
            // localStorage stores it as text.
            final String jsScriptAuth = "window.localStorage.setItem('authorizationData', " + JSONObject.quote(authorizationData) + ");";
            view.evaluateJavascript(jsScriptAuth, null);
          }
        } catch (JsonProcessingException e) {
          e.printStackTrace();
        }

        // Runs at the end of every page finish, after the scripts are queued.
        binding.loader.hide();
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
      }

      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // getDescription and getErrorCode on WebResourceError need API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          AppLog.logWarning("Desc : " + error.getDescription() + " Code: " + error.getErrorCode());
        } else {
          AppLog.logWarning("Error occurred loading info pages in web view");
        }
      }
    });

    wv.loadUrl(langParam);
  }

  private static boolean isSameOrigin(Uri expected, Uri actual) {
    return actual != null
            && expected.getHost() != null
            && expected.getHost().equalsIgnoreCase(actual.getHost())
            && expected.getScheme() != null
            && expected.getScheme().equalsIgnoreCase(actual.getScheme())
            && expected.getPort() == actual.getPort();
  }

  private void onNavigationClicked(View v) {
    hideKeyboard();
    if (getActivity() != null) {
      // Leaves the page the same way the system back key would.
      getActivity().onBackPressed();
    }
  }

  private void onPermissionResult(final Boolean success) {
    if (success) {
      // Grants every resource in the request, not only the camera.
      pendingPermissionRequest.grant(pendingPermissionRequest.getResources());
    } else {
      pendingPermissionRequest.deny();
    }
    pendingPermissionRequest = null;
  }


  private void onFileChooserResult(final ActivityResult result) {
    // On cancel the callback is answered with null at once.
    if (result.getResultCode() == Activity.RESULT_OK) {
      // dataString is null when no intent or no URI came back. The null array then tells WebView
      // that no file was chosen.
      final String dataString = result.getData() != null ? result.getData().getDataString() : null;

      Uri[] results = null;

      if (null != dataString) {
        results = new Uri[]{Uri.parse(dataString)};
      }

      if (filePathCallback != null) {
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
      }
    } else if (filePathCallback != null) {
      filePathCallback.onReceiveValue(null);
      filePathCallback = null;
    }
  }

  public static WebViewFragment newInstance(int rulesNameRes, int urlId) {
    final WebViewFragment webViewFragment = new WebViewFragment();
    // A capacity of 2 matches the two keys put below.
    final Bundle args = new Bundle(2);

    args.putInt("rulesNameRes", rulesNameRes);
    // Stored under "url", which onViewCreated reads back as the URL resource id.
    args.putInt("url", urlId);

    webViewFragment.setArguments(args);
    return webViewFragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    binding = FragmentWebViewBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    // Stops any load in progress before the view, and the WebView with it, is torn down.
    binding.webView.stopLoading();
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Without arguments, setupWebView never runs and no page loads.
    if (getArguments() != null) {
      final int urlId = getArguments().getInt("url");
      final String bannerUrl = getArguments().getString("banner_url");
      setupWebView(urlId, getArguments().getInt("rulesNameRes"), bannerUrl);
    }
  }
}
