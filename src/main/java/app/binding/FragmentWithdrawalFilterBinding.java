package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_withdrawal_filter; the views and variables are those of TransactionFilterBindingImpl.
 */
public class FragmentWithdrawalFilterBinding extends com.selvetia.totogaming.app.binding.TransactionFilterBindingImpl {

    public FragmentWithdrawalFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
