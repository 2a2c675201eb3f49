package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/layout_range_calendar_frame.xml, which binds no views.
 */
public class RangeCalendarFrameBinding extends StaticLayoutBinding {
    public RangeCalendarFrameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
