package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_streaming_game: the root view only, no variables.
 */
public class ItemStreamingGameBinding extends LayoutOnlyBinding {

    public ItemStreamingGameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
