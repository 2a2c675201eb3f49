package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/toolbar_cheque_redact.xml, which binds no views.
 */
public class ToolbarChequeRedactBinding extends StaticLayoutBinding {
    public ToolbarChequeRedactBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
