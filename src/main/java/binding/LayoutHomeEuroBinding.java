package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/layout_home_euro.xml, which binds no views.
 */
public class LayoutHomeEuroBinding extends StaticLayoutBinding {
    public LayoutHomeEuroBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
