/*
 * Abstract base that holds the toolbar binding and recycler view of the fragment_city_list layout,
 * with static methods that inflate that layout and return its binding. Subclasses look up the
 * views and pass them to the protected constructor, which stores them in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;

public abstract class FragmentCitySearchBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentCitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentCitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, whatever it is currently set to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which concrete binding is built, and the result is returned as
        // this base type.
        return ViewDataBinding.<FragmentCitySearchBinding>inflateInternal(inflater, R.layout.fragment_city_list, root, attachToRoot, component);
    }
}
