package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_settings_favorite_bets: the root view only, no variables.
 */
public class FragmentSettingsFavoriteBetsBinding extends LayoutOnlyBinding {

    public FragmentSettingsFavoriteBetsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
