package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_match_detail_market: the root view only, no variables.
 */
public class ItemMatchDetailMarketBinding extends LayoutOnlyBinding {

    public ItemMatchDetailMarketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
