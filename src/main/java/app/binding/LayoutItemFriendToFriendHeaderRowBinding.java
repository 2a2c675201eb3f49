package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_item_friend_to_friend_header_row: the root view only, no variables.
 */
public class LayoutItemFriendToFriendHeaderRowBinding extends LayoutOnlyBinding {

    public LayoutItemFriendToFriendHeaderRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
