package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_item_my_bets_header_row: the root view only, no variables.
 */
public class LayoutItemMyBetsHeaderRowBinding extends LayoutOnlyBinding {

    public LayoutItemMyBetsHeaderRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
