/*
 * Gives the toolbar_cheque_redact_events layout a binding type of its own while adding no fields,
 * variables or bind logic.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.ToolbarChequeRedactEventsBindingImpl;

/**
 * Binding for layout/toolbar_cheque_redact_events.xml; its views are bound by ToolbarChequeRedactEventsBindingImpl.
 */
public class ToolbarChequeRedactEventsBinding extends ToolbarChequeRedactEventsBindingImpl {
    /**
     * Hands both arguments to the superclass constructor unchanged, so all setup happens there.
     */
    public ToolbarChequeRedactEventsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
