package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.NavHeaderBindingImpl;

/**
 * Binding for layout/left_drawer_header_layout.xml; its views are bound by NavHeaderBindingImpl.
 */
public class LeftDrawerHeaderLayoutBinding extends NavHeaderBindingImpl {
    public LeftDrawerHeaderLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
