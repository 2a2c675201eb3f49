package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_match_details_live_pip: the root view only, no variables.
 */
public class FragmentMatchDetailsLivePipBinding extends LayoutOnlyBinding {

    public FragmentMatchDetailsLivePipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
