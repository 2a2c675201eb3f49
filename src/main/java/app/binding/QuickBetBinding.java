package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_settings_quick_bet: the root view only, no variables.
 */
public class QuickBetBinding extends LayoutOnlyBinding {

    public QuickBetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
