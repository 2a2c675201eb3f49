package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_live_matches: the root view only, no variables.
 */
public class FragmentLiveMatchesBinding extends LayoutOnlyBinding {

    public FragmentLiveMatchesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
