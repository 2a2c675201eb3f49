/*
 * Gives the friend-to-friend history row a binding class of its own; construction and every rebind
 * step come from StaticLayoutBinding.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StaticLayoutBinding;

/**
 * Binding for layout/item_friend_to_friend_history.xml, which binds no views.
 */
public class FriendToFriendHistoryBinding extends StaticLayoutBinding {
    public FriendToFriendHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
