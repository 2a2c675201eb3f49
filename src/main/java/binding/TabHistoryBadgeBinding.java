package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.TabItemBindingImpl;

/**
 * Binding for layout/tab_history_badge.xml; its views are bound by TabItemBindingImpl.
 */
public class TabHistoryBadgeBinding extends TabItemBindingImpl {
    public TabHistoryBadgeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
