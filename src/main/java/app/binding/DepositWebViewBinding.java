/*
 * Abstract data-binding holder for the fragment_deposit_web_view layout: a toolbar, a WebView and
 * a loading view that a subclass passes to the constructor. It declares no bindable variables, so
 * the three public final fields are its whole view API, and the static inflate methods build an
 * instance from the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

public abstract class DepositWebViewBinding extends ViewDataBinding {
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final WebView webView;
    @NonNull
    public final LoadingContainerView progressView;

    protected DepositWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar, WebView webView, LoadingContainerView progressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
        this.progressView = progressView;
    }

    @NonNull
    public static DepositWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the overload below; that component is null
        // unless the application has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DepositWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DepositWebViewBinding>inflateInternal(inflater, R.layout.fragment_deposit_web_view, root, attachToRoot, component);
    }
}
