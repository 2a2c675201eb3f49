package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_super_tip_matches: the root view only, no variables.
 */
public class FragmentSuperTipMatchesBinding extends LayoutOnlyBinding {

    public FragmentSuperTipMatchesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
