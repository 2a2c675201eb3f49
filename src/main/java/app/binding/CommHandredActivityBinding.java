package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout comm_handred_activity: the root view only, no variables.
 */
public class CommHandredActivityBinding extends LayoutOnlyBinding {

    public CommHandredActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
