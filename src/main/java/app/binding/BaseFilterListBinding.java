/*
 * Binds fragment_esport_soon with a content holder, a FilterFabGroup, a RecyclerView, one
 * ViewStubProxy and a nested ViewTitleTextBinding. Two extra fields are aliases: noResultFoundStub
 * is the same proxy as emptyViewStub, and toolbar is the same nested binding as viewTitleText.
 * Instances come from the static inflate methods.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.sports.filter.FilterFabGroup;

public abstract class BaseFilterListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout childContentHolder;
    @NonNull
    public final FilterFabGroup filterView;
    /**
     * The stub's layout is not created until it is inflated through the proxy; isInflated tells
     * whether its views exist yet.
     */
    @NonNull
    public final ViewStubProxy emptyViewStub;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ViewTitleTextBinding viewTitleText;
    @NonNull
    public final ViewStubProxy noResultFoundStub;
    @NonNull
    public final ViewTitleTextBinding toolbar;

    /**
     * Seven fields but five parameters: the last two fields are filled from parameters already
     * stored, so each alias shares its object.
     */
    protected BaseFilterListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout childContentHolder, FilterFabGroup filterView, ViewStubProxy emptyViewStub, RecyclerView recyclerView, ViewTitleTextBinding viewTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childContentHolder = childContentHolder;
        this.filterView = filterView;
        this.emptyViewStub = emptyViewStub;
        this.recyclerView = recyclerView;
        this.viewTitleText = viewTitleText;
        this.noResultFoundStub = emptyViewStub;
        this.toolbar = viewTitleText;
    }

    @NonNull
    public static BaseFilterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseFilterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding registered for this layout, cast to this type.
        return ViewDataBinding.<BaseFilterListBinding>inflateInternal(inflater, R.layout.fragment_esport_soon, root, attachToRoot, component);
    }
}
