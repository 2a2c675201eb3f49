package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_my_bets_detail: the root view only, no variables.
 */
public class FragmentMyBetsDetailBinding extends LayoutOnlyBinding {

    public FragmentMyBetsDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
