package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_sub_settings_list: the root view only, no variables.
 */
public class ItemSubSettingsListBinding extends LayoutOnlyBinding {

    public ItemSubSettingsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
