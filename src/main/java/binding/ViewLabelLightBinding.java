package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/view_label_light.xml, which binds no views.
 */
public class ViewLabelLightBinding extends StaticLayoutBinding {
    public ViewLabelLightBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
