package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_match_details_main: the root view only, no variables.
 */
public class FragmentMatchDetailsMainBinding extends LayoutOnlyBinding {

    public FragmentMatchDetailsMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
