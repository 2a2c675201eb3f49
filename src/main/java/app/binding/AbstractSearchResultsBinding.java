/*
 * Binding base for the fragment_search_results layout, with a RecyclerView for results and a
 * ViewStubProxy for an empty state. noResultsStub is a second name for emptyViewStub, so both
 * refer to one stub, and a ViewStub can be inflated only once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;

public abstract class AbstractSearchResultsBinding extends ViewDataBinding {
    @NonNull
    public final ViewStubProxy emptyViewStub;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ViewStubProxy noResultsStub;

    protected AbstractSearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy emptyViewStub, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyViewStub = emptyViewStub;
        this.recyclerView = recyclerView;
        // Same proxy object as emptyViewStub, so inflating through either name inflates it for
        // both.
        this.noResultsStub = emptyViewStub;
    }

    @NonNull
    public static AbstractSearchResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractSearchResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding the data-binding runtime maps to fragment_search_results;
        // attachToRoot decides whether the view is added to root.
        return ViewDataBinding.<AbstractSearchResultsBinding>inflateInternal(inflater, R.layout.fragment_search_results, root, attachToRoot, component);
    }
}
