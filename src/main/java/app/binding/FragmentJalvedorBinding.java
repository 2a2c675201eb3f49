package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_jalvedor; the views and variables are those of BetSlipBindingImpl.
 */
public class FragmentJalvedorBinding extends bindings.BetSlipBindingImpl {

    public FragmentJalvedorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
