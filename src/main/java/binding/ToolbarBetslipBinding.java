package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/toolbar_jalvedor.xml, which binds no views.
 */
public class ToolbarBetslipBinding extends StaticLayoutBinding {
    public ToolbarBetslipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
