package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_password_change_complete: the root view only, no variables.
 */
public class FragmentPasswordChangeCompleteBinding extends LayoutOnlyBinding {

    public FragmentPasswordChangeCompleteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
