package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_friend_transfer_complete: the root view only, no variables.
 */
public class FragmentFriendTransferCompleteBinding extends LayoutOnlyBinding {

    public FragmentFriendTransferCompleteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
