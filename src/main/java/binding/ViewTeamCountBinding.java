package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/view_team_count.xml, which binds no views.
 */
public class ViewTeamCountBinding extends StaticLayoutBinding {
    public ViewTeamCountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
