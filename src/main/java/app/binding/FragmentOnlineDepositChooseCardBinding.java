package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_online_deposit_choose_card; the views and variables are those of ArcaCardPickerBindingImpl.
 */
public class FragmentOnlineDepositChooseCardBinding extends binding.ArcaCardPickerBindingImpl {

    public FragmentOnlineDepositChooseCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
