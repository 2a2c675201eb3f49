package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_transfer_to_friend: the root view only, no variables.
 */
public class FragmentTransferToFriendBinding extends LayoutOnlyBinding {

    public FragmentTransferToFriendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
