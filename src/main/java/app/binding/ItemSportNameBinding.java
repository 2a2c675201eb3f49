package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_sport_name: the root view only, no variables.
 */
public class ItemSportNameBinding extends LayoutOnlyBinding {

    public ItemSportNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
