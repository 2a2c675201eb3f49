package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.TermsStateImpl;

/**
 * Binding for layout/layout_terms_and_condition_checkbox.xml; its views are bound by TermsStateImpl.
 */
public class TermsAndConditionCheckboxBinding extends TermsStateImpl {
    public TermsAndConditionCheckboxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
