/*
 * Exposes the toolbar and the web view as public final fields, which a concrete subclass fills
 * once through the constructor. The static inflate overloads build the binding from
 * fragment_sport_and_roll. The short overload supplies DataBindingUtil's default component, and
 * the deprecated one takes an explicit component.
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

/**
 * Toolbar and web view of a web page screen (fragment_sport_and_roll).
 */
public abstract class FragmentWithdrawalWebBinding extends ViewDataBinding {
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final WebView webView;

    protected FragmentWithdrawalWebBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar, WebView webView) {
        // _localFieldCount is the number of observable fields the subclass tracks; it is passed
        // straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @NonNull
    public static FragmentWithdrawalWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWithdrawalWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWithdrawalWebBinding>inflateInternal(inflater, R.layout.fragment_sport_and_roll, root, attachToRoot, component);
    }
}
