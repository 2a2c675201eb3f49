package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_my_profile: the root view only, no variables.
 */
public class ItemMyProfileBinding extends LayoutOnlyBinding {

    public ItemMyProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
