package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_settings; the views and variables are those of SettingsItemBindingImpl.
 */
public class ItemSettingsBinding extends binding.SettingsItemBindingImpl {

    public ItemSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
