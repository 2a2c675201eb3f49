package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_transactions_filter: the root view only, no variables.
 */
public class FragmentTransactionsFilterBinding extends LayoutOnlyBinding {

    public FragmentTransactionsFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
