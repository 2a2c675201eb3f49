package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_calendar_item: the root view only, no variables.
 */
public class FragmentCalendarItemBinding extends LayoutOnlyBinding {

    public FragmentCalendarItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
