/*
 * Names a binding type for this layout; StaticLayoutBinding does the binding, and the constructor
 * only forwards component and root.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/withdrawal_history_badge.xml, which binds no views.
 */
public class WithdrawalHistoryBadgeBinding extends StaticLayoutBinding {
    public WithdrawalHistoryBadgeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
