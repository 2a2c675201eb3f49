package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/tab_history_badge.xml, which binds no views.
 */
public class TabHistoryBadgeBinding extends StaticLayoutBinding {
    public TabHistoryBadgeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
