package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/toolbar_cheque_redact_events.xml, which binds no views.
 */
public class ToolbarChequeRedactEventsBinding extends StaticLayoutBinding {
    public ToolbarChequeRedactEventsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
