/*
 * Abstract binding for a screen with a toolbar, a web view and a loading container. It adds loader
 * as a second name for the progress view that it hands to WebPageBinding. Both inflate overloads
 * create it from the fragment_sport_and_roll layout, and the three-argument overload supplies the
 * default binding component.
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

public abstract class FragmentWebViewBinding extends WebPageBinding {
    @NonNull
    public final LoadingContainerView loader;

    protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar, WebView webView, LoadingContainerView progressView) {
        super(_bindingComponent, _root, _localFieldCount, toolbar, webView, progressView);
        // loader holds the same LoadingContainerView instance that is passed to the superclass as
        // progressView.
        this.loader = progressView;
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns null when no default component has been set, and that null
        // is passed on as is.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated view is added to root;
        // otherwise root only supplies layout parameters.
        return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_sport_and_roll, root, attachToRoot, component);
    }
}
