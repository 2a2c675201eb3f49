package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_match_details_factor: the root view only, no variables.
 */
public class ItemMatchDetailsFactorBinding extends LayoutOnlyBinding {

    public ItemMatchDetailsFactorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
