/*
 * Binds the cheque redact status row with no views or variables of its own.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/view_my_bet_details_row_cheque_redact_status.xml, which binds no views.
 */
public class ViewMyBetDetailsRowChequeRedactStatusBinding extends StaticLayoutBinding {
    /**
     * Hands both arguments straight to StaticLayoutBinding and adds no state.
     */
    public ViewMyBetDetailsRowChequeRedactStatusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
