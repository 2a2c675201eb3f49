package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/view_market_text.xml, which binds no views.
 */
public class ViewMarketTextBinding extends StaticLayoutBinding {
    public ViewMarketTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
