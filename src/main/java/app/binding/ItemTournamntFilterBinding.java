package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_tournamnt_filter: the root view only, no variables.
 */
public class ItemTournamntFilterBinding extends LayoutOnlyBinding {

    public ItemTournamntFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
