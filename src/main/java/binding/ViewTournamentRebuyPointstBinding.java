/*
 * Adds nothing to ViewTournamentRebuyPointstBindingImpl: its one constructor hands the binding
 * component and root view straight to that superclass.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.ViewTournamentRebuyPointstBindingImpl;

/**
 * Binding for layout/view_tournament_rebuy_pointst.xml; its views are bound by ViewTournamentRebuyPointstBindingImpl.
 */
public class ViewTournamentRebuyPointstBinding extends ViewTournamentRebuyPointstBindingImpl {
    public ViewTournamentRebuyPointstBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
