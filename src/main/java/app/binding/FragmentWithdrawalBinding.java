package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_withdrawal; the views and variables are those of FragmentWithdrawalBindingImpl.
 */
public class FragmentWithdrawalBinding extends databinding.FragmentWithdrawalBindingImpl {

    public FragmentWithdrawalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
