package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/toolbar_sport_tournament.xml, which binds no views.
 */
public class ToolbarSportTournamentBinding extends StaticLayoutBinding {
    public ToolbarSportTournamentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
