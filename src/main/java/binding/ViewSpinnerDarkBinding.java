package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/view_spinner_dark.xml, which binds no views.
 */
public class ViewSpinnerDarkBinding extends StaticLayoutBinding {
    public ViewSpinnerDarkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
