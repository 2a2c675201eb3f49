package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_result_match: the root view only, no variables.
 */
public class ItemResultMatchBinding extends LayoutOnlyBinding {

    public ItemResultMatchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
