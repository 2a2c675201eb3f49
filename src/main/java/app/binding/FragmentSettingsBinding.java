package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_settings; the views and variables are those of SettingsBindingImpl.
 */
public class FragmentSettingsBinding extends binding.SettingsBindingImpl {

    public FragmentSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
