package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/pop_up_new_updates_after_app.xml, which binds no views.
 */
public class PopUpNewUpdatesAfterAppBinding extends StaticLayoutBinding {
    public PopUpNewUpdatesAfterAppBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
