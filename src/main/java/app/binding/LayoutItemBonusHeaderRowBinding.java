package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_item_bonus_header_row: the root view only, no variables.
 */
public class LayoutItemBonusHeaderRowBinding extends LayoutOnlyBinding {

    public LayoutItemBonusHeaderRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
