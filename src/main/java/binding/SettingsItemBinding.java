/*
 * Declares one settings row's views (a container, title and subtitle texts, and a switch) plus the
 * ObservableItem variable bound to them. The views are fixed at construction. setItem is abstract,
 * so filling the row depends on the concrete class that inflate returns for
 * R.layout.item_settings.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;

import app.data.ObservableItem;

/**
 * One settings row: title, subtitle and an optional switch.
 */
public abstract class SettingsItemBinding extends ViewDataBinding {
    public final LinearLayout itemContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final SwitchCompat switchView;

    /**
     * This field is protected for subclasses; the base class never reads or writes it.
     */
    protected ObservableItem mItem;

    protected SettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemContainer, TextView titleText, TextView subtitleText, SwitchCompat switchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContainer = itemContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.switchView = switchView;
    }

    /**
     * Being abstract, this method means the base class alone cannot show an item.
     */
    public abstract void setItem(ObservableItem item);

    public static SettingsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates item_settings and returns the binding created for it, cast to
        // this type.
        return ViewDataBinding.<SettingsItemBinding>inflateInternal(inflater, R.layout.item_settings, root, attachToRoot, component);
    }
}
