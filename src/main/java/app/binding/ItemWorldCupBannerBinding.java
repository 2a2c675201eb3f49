package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_world_cup_banner: the root view only, no variables.
 */
public class ItemWorldCupBannerBinding extends LayoutOnlyBinding {

    public ItemWorldCupBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
