/*
 * Abstract binding for fragment_country_list holding the root linear layout, a recycler view and a
 * nested ToolbarBinding, with no bindable variables. Static inflate creates it. The short form
 * passes the default binding component to the long form, which has ViewDataBinding.inflateInternal
 * inflate the layout and return the generated subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;

public abstract class CountriesBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Nothing here configures it; a caller attaches an adapter after inflating.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolbarBinding toolbar;

    protected CountriesBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, RecyclerView recyclerView, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static CountriesBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CountriesBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CountriesBindingBase>inflateInternal(inflater, R.layout.fragment_country_list, root, attachToRoot, component);
    }
}
