package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_dialog_streaming_games: the root view only, no variables.
 */
public class FragmentDialogStreamingGamesBinding extends LayoutOnlyBinding {

    public FragmentDialogStreamingGamesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
