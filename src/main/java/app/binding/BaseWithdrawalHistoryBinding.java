/*
 * Gives typed access to the withdrawal history layout: a floating filter button, a loading
 * container, a view stub for a no-results state, a RecyclerView and the CoordinatorLayout. Two
 * extra fields, emptyStateStub and loadingIndicator, are set to the same objects as noResultsStub
 * and loadingContainer, so either name reaches one view. The static inflate methods select
 * fragment_withdrawal_history and let the data binding library build the concrete class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

public abstract class BaseWithdrawalHistoryBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton filterButton;
    @NonNull
    public final LoadingContainerView loadingContainer;
    /**
     * ViewStubProxy: its layout is inflated only on demand, and its root view and binding stay
     * null until then.
     */
    @NonNull
    public final ViewStubProxy noResultsStub;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CoordinatorLayout withdrawalLayout;
    @NonNull
    public final ViewStubProxy emptyStateStub;
    @NonNull
    public final LoadingContainerView loadingIndicator;

    protected BaseWithdrawalHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton filterButton, LoadingContainerView loadingContainer, ViewStubProxy noResultsStub, RecyclerView recyclerView, CoordinatorLayout withdrawalLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterButton = filterButton;
        this.loadingContainer = loadingContainer;
        this.noResultsStub = noResultsStub;
        this.recyclerView = recyclerView;
        this.withdrawalLayout = withdrawalLayout;
        // emptyStateStub is the same proxy object, so inflating through either name inflates the
        // one stub, and isInflated reads the same for both.
        this.emptyStateStub = noResultsStub;
        // loadingIndicator and loadingContainer are one LoadingContainerView, so a state change
        // through one is seen through the other.
        this.loadingIndicator = loadingContainer;
    }

    @NonNull
    public static BaseWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseWithdrawalHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseWithdrawalHistoryBinding>inflateInternal(inflater, R.layout.fragment_withdrawal_history, root, attachToRoot, component);
    }
}
