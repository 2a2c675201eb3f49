/*
 * Gives the calendar item layout a binding type. The constructor only passes the component and
 * root to StaticLayoutBinding, and no views are bound.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StaticLayoutBinding;

/**
 * Binding for layout/item_calendar.xml, which binds no views.
 */
public class CalendarBinding extends StaticLayoutBinding {
    public CalendarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
