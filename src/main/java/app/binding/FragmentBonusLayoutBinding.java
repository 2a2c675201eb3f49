package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_bonus_layout: the root view only, no variables.
 */
public class FragmentBonusLayoutBinding extends LayoutOnlyBinding {

    public FragmentBonusLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
