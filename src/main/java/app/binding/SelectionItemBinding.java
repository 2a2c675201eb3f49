/*
 * Binds one title text to a single ItemBuilder.Item variable for a selectable row. A concrete
 * subclass implements setItem to apply the item. Rows are created by inflating
 * item_results_filter_param through either overload.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.ItemBuilder;
import com.selvetia.iqpari.R;

public abstract class SelectionItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @Bindable
    protected ItemBuilder.Item mItem;

    protected SelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    @NonNull
    public static SelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated form, reached from the three-argument overload with the default component.
        return ViewDataBinding.<SelectionItemBinding>inflateInternal(inflater, R.layout.item_results_filter_param, root, attachToRoot, component);
    }

    public abstract void setItem(@Nullable ItemBuilder.Item item);

    @Nullable
    public ItemBuilder.Item getItem() {
        // Returns the stored item unchanged, or null before assignment.
        return mItem;
    }
}
