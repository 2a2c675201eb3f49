package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/view_tax_info.xml, which binds no views.
 */
public class ViewTaxInfoBinding extends StaticLayoutBinding {
    public ViewTaxInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
