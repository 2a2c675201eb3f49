package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_jackpot_details: the root view only, no variables.
 */
public class FragmentJackpotDetailsBinding extends LayoutOnlyBinding {

    public FragmentJackpotDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
