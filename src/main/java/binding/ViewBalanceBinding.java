package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.ViewBalanceBindingImpl;

/**
 * Binding for layout/view_balance.xml; its views are bound by ViewBalanceBindingImpl.
 */
public class ViewBalanceBinding extends ViewBalanceBindingImpl {
    public ViewBalanceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
