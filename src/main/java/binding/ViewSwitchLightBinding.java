package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/view_switch_light.xml, which binds no views.
 */
public class ViewSwitchLightBinding extends StaticLayoutBinding {
    public ViewSwitchLightBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
