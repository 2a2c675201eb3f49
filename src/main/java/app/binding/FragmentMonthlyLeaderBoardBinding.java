package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_monthly_leader_board: the root view only, no variables.
 */
public class FragmentMonthlyLeaderBoardBinding extends LayoutOnlyBinding {

    public FragmentMonthlyLeaderBoardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
