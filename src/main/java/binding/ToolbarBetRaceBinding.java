package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/toolbar_bet_race.xml, which binds no views.
 */
public class ToolbarBetRaceBinding extends StaticLayoutBinding {
    public ToolbarBetRaceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
