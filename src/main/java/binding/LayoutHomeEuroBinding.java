package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.HomeEuroTimeBinding;

/**
 * Binding for layout/layout_home_euro.xml; its views are bound by HomeEuroTimeBinding.
 */
public class LayoutHomeEuroBinding extends HomeEuroTimeBinding {
    public LayoutHomeEuroBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
