/*
 * Shows a withdrawal page in a WebView and watches its navigations to decide when the flow ends.
 * newInstance or newInstanceWithPaymentId put the URL, and optionally a payment id, into the
 * arguments. onViewCreated reads them back, and setupWebView then loads
 * UrlProvider.getPaymentUrl2() followed by that URL. The WebViewClient reacts to a result page by
 * showing a message and sometimes closing, and to the web API address by closing. closeScreen
 * leaves through onBackPressed and, after a success, asks the HistoryRefreshListener given to
 * setListener to refresh; onDestroyView drops that listener.
 */
package app.withdrawal;

import app.deposit.HistoryRefreshListener;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.selvetia.iqpari.R;

import app.velderio.ErrorResult;
import app.velderio.UrlProvider;

import base.BaseFragment;

import app.binding.FragmentWithdrawalWebBinding;

import app.core.MessageDisplay;

public final class WithdrawalWebFragment extends BaseFragment<FragmentWithdrawalWebBinding> {

    private HistoryRefreshListener listener;
    private String url;
    /**
     * Stays 0 when the arguments came from newInstance, because Bundle.getInt returns 0 for a
     * missing key. Only the value 1020 changes how links are handled.
     */
    private int paymentId;
    private String paymentUrl;

    /**
     * Does nothing if the fragment is detached or its activity is finishing. Otherwise it hides
     * the keyboard before going back, then notifies the listener only when refreshHistory is true
     * and a listener is set.
     */
    private void closeScreen(final boolean refreshHistory) {
        final FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            hideKeyboard();
            activity.onBackPressed();
            if (refreshHistory) {
                if (listener != null) {
                    listener.refreshHistory();
                }
            }
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "StringFormatMatches"})
    private void setupWebView() {
        final WebView mWebview = binding.webView;
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setBuiltInZoomControls(true);
        // The argument URL is appended to the payment base address, so it must be the part that
        // follows that base.
        mWebview.loadUrl(UrlProvider.getPaymentUrl2() + url);

        mWebview.setWebViewClient(new WebViewClient() {
            // Runs for each navigation the page starts. The parameter url shadows the field of the
            // same name. It returns true only in the 1020 external-link case, which stops the
            // WebView loading that link; every other path returns the superclass result, so the
            // page keeps loading even when the screen closes.
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                final Uri uri = Uri.parse(url);
                // For payment id 1020, a URL that URLUtil does not accept as a valid URL, such as
                // one with a custom scheme, is offered to other apps through a chooser instead.
                if (paymentId == 1020 && !URLUtil.isValidUrl(url)) {
                    openExternalUri(uri);
                    return true;
                }
                final String result = uri.getQueryParameter("r");

                // A result page is one whose last path segment equals OnlinePaymentResult.aspx,
                // ignoring case, and which has an r parameter. r=1 shows the success text with
                // status 4 and closes with a history refresh. r=2 shows the cancel text with
                // status 8 and leaves the page open. Any other value does nothing.
                if ("OnlinePaymentResult.aspx".equalsIgnoreCase(uri.getLastPathSegment()) && result != null) {
                    // Integer.parseInt throws NumberFormatException if r is not a whole number,
                    // for example r=ok.
                    final int resultValue = Integer.parseInt(result);
                    final String message = uri.getQueryParameter("mes");
                    if (resultValue == 1) {
                        showResultMessage(R.string.text_withdrawal_success, 4, message);
                        closeScreen(true);
                    }
                    else if (resultValue == 2) {
                        showResultMessage(R.string.text_withdrawal_cancelled_successfully, 8, message);
                    }
                }
                // The screen also closes, without a refresh, when the page navigates to exactly
                // the web API address with every "sport." removed, compared ignoring case.
                final String withdrawalUrl = UrlProvider.getWebApiUrl2().replace("sport.", "");
                if (withdrawalUrl.equalsIgnoreCase(url)) {
                    closeScreen(false);
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    private void onNavigationClick(final View view) {
        closeScreen(false);
    }

    public WithdrawalWebFragment() {
    }

    /**
     * Stores only the URL, so paymentId later reads as 0.
     */
    public static WithdrawalWebFragment newInstance(final String url) {
        final Bundle args = new Bundle();
        args.putString("withdrawal_url", url);

        final WithdrawalWebFragment fragment = new WithdrawalWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Also stores the id under payment_Id. This key must match the one read in onViewCreated
     * exactly, including case.
     */
    public static WithdrawalWebFragment newInstanceWithPaymentId(final String url, final int withdrawalId) {
        final Bundle args = new Bundle(2);
        args.putString("withdrawal_url", url);
        args.putInt("payment_Id", withdrawalId);

        final WithdrawalWebFragment fragment = new WithdrawalWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Labels the message with the withdraw string and the given status. A non-empty mes text from
     * the URL replaces the string resource, with each semicolon turned into a space, so
     * "Done;ref;12" becomes "Done ref 12". Nothing is shown when the fragment is detached.
     */
    private void showResultMessage(@StringRes final int message, final int status, final String uriMessage) {
        if (getActivity() != null) {
            final ErrorResult.Builder errorBuilder =
                    ErrorResult.newBuilder()
                            .withLabelRes(R.string.text_withdraw)
                            .withStatus(status);
            if (TextUtils.isEmpty(uriMessage)) {
                errorBuilder.withCode(message);
            } else {
                errorBuilder.withMessage(uriMessage.replaceAll(";", " "));
            }
            MessageDisplay.show2(getActivity(), errorBuilder.build());
        }
    }

    private void openExternalUri(final Uri uri) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        startActivity(Intent.createChooser(intent, ""));
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentWithdrawalWebBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cleared so that once the view is gone, closeScreen's null check stops any history
        // refresh.
        listener = null;
        super.onDestroyView();
    }

    public void setListener(final HistoryRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments must be read before setupWebView, because loading uses url and the client
        // checks paymentId.
        final Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("withdrawal_url");
            paymentId = bundle.getInt("payment_Id");
            paymentUrl = bundle.getString("paymentUrl");
        }

        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        setupWebView();
    }
}
