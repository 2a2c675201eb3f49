package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_bonus_layout; the views and variables are those of BonusFragmentBindingImpl.
 */
public class FragmentBonusLayoutBinding extends binding.BonusFragmentBindingImpl {

    public FragmentBonusLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
