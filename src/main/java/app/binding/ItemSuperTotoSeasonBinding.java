package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_super_toto_season: the root view only, no variables.
 */
public class ItemSuperTotoSeasonBinding extends LayoutOnlyBinding {

    public ItemSuperTotoSeasonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
