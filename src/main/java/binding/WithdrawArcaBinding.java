package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/layout_withdraw_arca.xml, which binds no views.
 */
public class WithdrawArcaBinding extends StaticLayoutBinding {
    public WithdrawArcaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
