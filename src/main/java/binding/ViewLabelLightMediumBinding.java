package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/view_label_light_medium.xml, which binds no views.
 */
public class ViewLabelLightMediumBinding extends StaticLayoutBinding {
    public ViewLabelLightMediumBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
