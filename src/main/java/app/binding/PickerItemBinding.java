/*
 * Holds the name text and divider of one picker row together with a single BaseData variable that
 * a concrete subclass applies through setData. Instances come from either inflate overload. Both
 * overloads reach inflateInternal with item_registration_country_name.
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

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;

public abstract class PickerItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final View divider;

    @Bindable
    protected BaseData mData;

    protected PickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.divider = divider;
    }

    @NonNull
    public static PickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so callers need not choose one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The four-argument form is deprecated; the three-argument overload forwards here with the
        // default component.
        return ViewDataBinding.<PickerItemBinding>inflateInternal(inflater, R.layout.item_registration_country_name, root, attachToRoot, component);
    }

    public abstract void setData(@Nullable BaseData data);

    @Nullable
    public BaseData getData() {
        // No copy is made, so the caller gets the same BaseData object that was last assigned, or
        // null before any assignment.
        return mData;
    }
}
