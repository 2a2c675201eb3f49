package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/layout_top_sport_section.xml, which binds no views.
 */
public class TopSportSectionBinding extends StaticLayoutBinding {
    public TopSportSectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
