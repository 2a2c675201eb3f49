package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_top_leagues: the root view only, no variables.
 */
public class ItemTopLeaguesBinding extends LayoutOnlyBinding {

    public ItemTopLeaguesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
