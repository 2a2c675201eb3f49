package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.EventsToolbarBindingImpl;

/**
 * Binding for layout/toolbar_events.xml; its views are bound by EventsToolbarBindingImpl.
 */
public class ToolbarEventsBinding extends EventsToolbarBindingImpl {
    public ToolbarEventsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
