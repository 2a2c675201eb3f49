/*
 * Gives the pop-up-after-update layout a binding type whose views and bindings all come from
 * FragmentShowNotesDialogBindingImpl; the constructor only forwards its arguments.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.FragmentShowNotesDialogBindingImpl;

/**
 * Binding for layout/pop_up_new_updates_after_app.xml; its views are bound by FragmentShowNotesDialogBindingImpl.
 */
public class PopUpNewUpdatesAfterAppBinding extends FragmentShowNotesDialogBindingImpl {
    public PopUpNewUpdatesAfterAppBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
