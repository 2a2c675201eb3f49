package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/view_switch_light.xml: the same check box row as view_switch_dark, in the light style.
 */
public class ViewSwitchLightBinding extends ViewSwitchDarkBinding {
    public ViewSwitchLightBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
