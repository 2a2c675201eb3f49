package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.ToolbarMivoLiaBindingImpl;

/**
 * Binding for layout/toolbar_bet_race.xml; its views are bound by ToolbarMivoLiaBindingImpl.
 */
public class ToolbarBetRaceBinding extends ToolbarMivoLiaBindingImpl {
    public ToolbarBetRaceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
