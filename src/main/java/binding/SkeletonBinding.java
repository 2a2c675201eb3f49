package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/layout_skeleton.xml, which binds no views.
 */
public class SkeletonBinding extends StaticLayoutBinding {
    public SkeletonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
