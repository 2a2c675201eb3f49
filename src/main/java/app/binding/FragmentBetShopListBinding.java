package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_bet_shop_list: the root view only, no variables.
 */
public class FragmentBetShopListBinding extends LayoutOnlyBinding {

    public FragmentBetShopListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
