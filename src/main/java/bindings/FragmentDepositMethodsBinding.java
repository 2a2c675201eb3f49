/*
 * Declares the deposit methods screen's two header bindings, two lists and loading container, plus
 * the two header titles; a subclass looks these up and implements the title setters. The static
 * inflate methods create the screen from fragment_deposit_methods through the binding mapper.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

import binding.ViewTitleTextBinding;

/**
 * Deposit methods: online and offline sections, each a header over a list.
 */
public abstract class FragmentDepositMethodsBinding extends ViewDataBinding {
    public final ViewTitleTextBinding onlineHeader;
    public final RecyclerView onlineList;
    public final ViewTitleTextBinding offlineHeader;
    public final RecyclerView offlineList;
    public final LoadingContainerView loadingView;

    /**
     * The setters store these titles, and the next binding pass copies them into offlineHeader and
     * onlineHeader.
     */
    protected String mOfflineTitle;
    protected String mOnlineTitle;

    protected FragmentDepositMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewTitleTextBinding onlineHeader, RecyclerView onlineList, ViewTitleTextBinding offlineHeader, RecyclerView offlineList, LoadingContainerView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onlineHeader = onlineHeader;
        this.onlineList = onlineList;
        this.offlineHeader = offlineHeader;
        this.offlineList = offlineList;
        this.loadingView = loadingView;
    }

    public abstract void setOfflineTitle(String offlineTitle);

    public abstract void setOnlineTitle(String onlineTitle);

    public static FragmentDepositMethodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent from DataBindingUtil to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDepositMethodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The component overload is deprecated, but it is where inflation happens; it returns the
        // mapper's binding for this layout.
        return ViewDataBinding.<FragmentDepositMethodsBinding>inflateInternal(inflater, R.layout.fragment_deposit_methods, root, attachToRoot, component);
    }
}
