package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/layout_third_web_page.xml, which binds no views.
 */
public class ThirdWebPageBinding extends StaticLayoutBinding {
    public ThirdWebPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
