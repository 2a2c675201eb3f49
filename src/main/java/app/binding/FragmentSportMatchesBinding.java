package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_sport_matches: the root view only, no variables.
 */
public class FragmentSportMatchesBinding extends LayoutOnlyBinding {

    public FragmentSportMatchesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
