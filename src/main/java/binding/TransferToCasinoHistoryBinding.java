/*
 * Declares the transaction history screen's binding: a list, a stub for the empty state, a loading
 * container and a filter button. All four are exposed as final fields for the screen code to drive
 * directly. The static inflate methods use the library to resolve the concrete class for the
 * fragment_transfer_casino_transaction_history layout, and no data variables are declared.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

/**
 * Transfer-to-casino history list with its filter button, loader and empty stub.
 */
public abstract class TransferToCasinoHistoryBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    /**
     * Wrapped in a proxy because the stub is replaced when it inflates; reach its view or binding
     * through the proxy rather than holding the stub.
     */
    public final ViewStubProxy emptyStub;
    public final LoadingContainerView progressView;
    public final FloatingActionButton filterView;

    protected TransferToCasinoHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ViewStubProxy emptyStub, LoadingContainerView progressView, FloatingActionButton filterView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyStub = emptyStub;
        this.progressView = progressView;
        this.filterView = filterView;
    }

    public static TransferToCasinoHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransferToCasinoHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<TransferToCasinoHistoryBinding>inflateInternal(inflater, R.layout.fragment_transfer_casino_transaction_history, root, attachToRoot, component);
    }
}
