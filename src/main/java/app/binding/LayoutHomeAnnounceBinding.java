package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_home_announce: the root view only, no variables.
 */
public class LayoutHomeAnnounceBinding extends LayoutOnlyBinding {

    public LayoutHomeAnnounceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
