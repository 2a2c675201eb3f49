/*
 * Gives this layout its own binding class while StaticLayoutBinding does all the work; the
 * constructor only forwards component and root.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/view_my_transaction_details_row.xml, which binds no views.
 */
public class ViewMyTransactionDetailsRowBinding extends StaticLayoutBinding {
    public ViewMyTransactionDetailsRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
