package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/toolbar_bonus.xml, which binds no views.
 */
public class ToolbarBonusBinding extends StaticLayoutBinding {
    public ToolbarBonusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
