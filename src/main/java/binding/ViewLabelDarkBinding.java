package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/view_label_dark.xml, which binds no views.
 */
public class ViewLabelDarkBinding extends StaticLayoutBinding {
    public ViewLabelDarkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
