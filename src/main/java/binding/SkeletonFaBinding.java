package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout-fa/layout_skeleton.xml, which binds no views.
 */
public class SkeletonFaBinding extends StaticLayoutBinding {
    public SkeletonFaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
