package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_super_tip_matches; the views and variables are those of SuperTipBindingImpl.
 */
public class FragmentSuperTipMatchesBinding extends com.selvetia.totogaming.app.binding.SuperTipBindingImpl {

    public FragmentSuperTipMatchesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
