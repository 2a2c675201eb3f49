package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_match_detail_stakes: the root view only, no variables.
 */
public class ItemMatchDetailStakesBinding extends LayoutOnlyBinding {

    public ItemMatchDetailStakesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
