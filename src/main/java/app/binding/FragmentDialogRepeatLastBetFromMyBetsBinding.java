package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_dialog_repeat_last_bet_from_my_bets: the root view only, no variables.
 */
public class FragmentDialogRepeatLastBetFromMyBetsBinding extends LayoutOnlyBinding {

    public FragmentDialogRepeatLastBetFromMyBetsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
