package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_top_live: the root view only, no variables.
 */
public class ItemTopLiveBinding extends LayoutOnlyBinding {

    public ItemTopLiveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
