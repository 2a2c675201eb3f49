package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_match_details_main; the views and variables are those of MatchDetailMainInfoBindingImpl.
 */
public class FragmentMatchDetailsMainBinding extends databinding.MatchDetailMainInfoBindingImpl {

    public FragmentMatchDetailsMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
