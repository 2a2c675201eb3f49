/*
 * Abstract base that holds three views of a history list screen: the coordinator root, a stub for
 * an empty-results view, and the recycler view. Subclasses supply these views; this class has no
 * inflate helpers and no variables.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FriendHistoryBindingBase extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;
    /**
     * A ViewStubProxy keeps the no-results view uninflated until first needed; after that, its
     * view and binding are reached through the proxy.
     */
    @NonNull
    public final ViewStubProxy noResultsStub;
    @NonNull
    public final RecyclerView recyclerView;

    protected FriendHistoryBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout rootLayout, ViewStubProxy noResultsStub, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.noResultsStub = noResultsStub;
        this.recyclerView = recyclerView;
    }
}
