package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_leader_board_item_info: the root view only, no variables.
 */
public class LayoutLeaderBoardItemInfoBinding extends LayoutOnlyBinding {

    public LayoutLeaderBoardItemInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
