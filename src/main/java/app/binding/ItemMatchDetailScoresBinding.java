package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_match_detail_scores: the root view only, no variables.
 */
public class ItemMatchDetailScoresBinding extends LayoutOnlyBinding {

    public ItemMatchDetailScoresBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
