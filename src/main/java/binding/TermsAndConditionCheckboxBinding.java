package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/layout_terms_and_condition_checkbox.xml, which binds no views.
 */
public class TermsAndConditionCheckboxBinding extends StaticLayoutBinding {
    public TermsAndConditionCheckboxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
