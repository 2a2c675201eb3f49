package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_super_toto_draw_detail: the root view only, no variables.
 */
public class ItemSuperTotoDrawDetailBinding extends LayoutOnlyBinding {

    public ItemSuperTotoDrawDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
