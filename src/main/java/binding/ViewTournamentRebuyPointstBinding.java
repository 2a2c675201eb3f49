package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/view_tournament_rebuy_pointst.xml, which binds no views.
 */
public class ViewTournamentRebuyPointstBinding extends StaticLayoutBinding {
    public ViewTournamentRebuyPointstBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
