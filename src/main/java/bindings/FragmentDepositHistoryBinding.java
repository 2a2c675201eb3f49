/*
 * Holds the deposit history screen's list, empty-state stub, loading container and filter
 * container, and inflates that layout; a subclass looks up the views and passes them to the
 * protected constructor.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

/**
 * Deposit history list with its filter button, loader and empty stub.
 */
public abstract class FragmentDepositHistoryBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    /**
     * A ViewStubProxy rather than a view: the empty-state layout exists only after the stub is
     * inflated.
     */
    public final ViewStubProxy emptyView;
    public final LoadingContainerView loadingView;
    public final FrameLayout filterContainer;

    protected FragmentDepositHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ViewStubProxy emptyView, LoadingContainerView loadingView, FrameLayout filterContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.filterContainer = filterContainer;
    }

    public static FragmentDepositHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent from DataBindingUtil, which is null when
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDepositHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates fragment_deposit_history into root and returns the binding the
        // mapper creates for it, cast to this type.
        return ViewDataBinding.<FragmentDepositHistoryBinding>inflateInternal(inflater, R.layout.fragment_deposit_history, root, attachToRoot, component);
    }
}
