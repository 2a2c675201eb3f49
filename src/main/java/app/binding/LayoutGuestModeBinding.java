package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_guest_mode: the root view only, no variables.
 */
public class LayoutGuestModeBinding extends LayoutOnlyBinding {

    public LayoutGuestModeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
