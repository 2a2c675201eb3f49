package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/layout_red_card_details.xml, which binds no views.
 */
public class RedCardDetailsBinding extends StaticLayoutBinding {
    public RedCardDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
