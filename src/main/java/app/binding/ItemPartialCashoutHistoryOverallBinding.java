package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_partial_cashout_history_overall: the root view only, no variables.
 */
public class ItemPartialCashoutHistoryOverallBinding extends LayoutOnlyBinding {

    public ItemPartialCashoutHistoryOverallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
