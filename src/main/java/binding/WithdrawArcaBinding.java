package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.ArcaLayoutBindingImpl;

/**
 * Binding for layout/layout_withdraw_arca.xml; its views are bound by ArcaLayoutBindingImpl.
 */
public class WithdrawArcaBinding extends ArcaLayoutBindingImpl {
    public WithdrawArcaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
