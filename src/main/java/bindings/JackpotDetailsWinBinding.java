/*
 * Declares a separate binding type for the jackpot details win row, with every behaviour taken
 * from StaticLayoutBinding.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StaticLayoutBinding;

/**
 * Binding for layout/item_jackpot_details_win.xml, which binds no views.
 */
public class JackpotDetailsWinBinding extends StaticLayoutBinding {
    public JackpotDetailsWinBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
