package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_choose_username: the root view only, no variables.
 */
public class FragmentChooseUsernameBinding extends LayoutOnlyBinding {

    public FragmentChooseUsernameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
