package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/layout_share_bet.xml, which binds no views.
 */
public class ShareBetBinding extends StaticLayoutBinding {
    public ShareBetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
