package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/view_yellow_text_with_bg.xml, which binds no views.
 */
public class ViewYellowTextWithBgBinding extends StaticLayoutBinding {
    public ViewYellowTextWithBgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
