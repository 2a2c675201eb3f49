/*
 * Base type for a withdrawal-method row, holding the image and name views as public final fields.
 * Callers get an instance through inflate, which returns the binding class that data binding maps
 * to item_withdrawal, cast to this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;

/**
 * Withdrawal method row with the provider logo and name.
 */
public abstract class ItemWithdrawalBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView name;

    protected ItemWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.name = name;
    }

    /**
     * Supplies the app's default binding component. The deprecated overload below lets a caller
     * pass its own component.
     */
    public static ItemWithdrawalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWithdrawalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The component is typed as Object here and handed unchanged to inflateInternal together
        // with the layout id.
        return ViewDataBinding.<ItemWithdrawalBinding>inflateInternal(inflater, R.layout.item_withdrawal, root, attachToRoot, component);
    }
}
