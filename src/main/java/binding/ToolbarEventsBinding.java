package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/toolbar_events.xml, which binds no views.
 */
public class ToolbarEventsBinding extends StaticLayoutBinding {
    public ToolbarEventsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
