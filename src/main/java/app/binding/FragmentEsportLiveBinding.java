package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_esport_live: the root view only, no variables.
 */
public class FragmentEsportLiveBinding extends LayoutOnlyBinding {

    public FragmentEsportLiveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
