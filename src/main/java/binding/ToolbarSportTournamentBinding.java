package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.SportToolbarBindingImpl;

/**
 * Binding for layout/toolbar_sport_tournament.xml; its views are bound by SportToolbarBindingImpl.
 */
public class ToolbarSportTournamentBinding extends SportToolbarBindingImpl {
    public ToolbarSportTournamentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
