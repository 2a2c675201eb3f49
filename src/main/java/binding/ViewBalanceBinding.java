package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/view_balance.xml, which binds no views.
 */
public class ViewBalanceBinding extends StaticLayoutBinding {
    public ViewBalanceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
