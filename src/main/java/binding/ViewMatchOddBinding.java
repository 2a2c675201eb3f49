package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/view_match_odd.xml, which binds no views.
 */
public class ViewMatchOddBinding extends StaticLayoutBinding {
    public ViewMatchOddBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
