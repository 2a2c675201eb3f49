package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.ViewSpinnerDarkBindingImpl;

/**
 * Binding for layout/view_spinner_dark.xml; its views are bound by ViewSpinnerDarkBindingImpl.
 */
public class ViewSpinnerDarkBinding extends ViewSpinnerDarkBindingImpl {
    public ViewSpinnerDarkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
