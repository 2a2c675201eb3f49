/*
 * Gives the participation-warning dialog layout its own binding type; the constructor passes the
 * component and root unchanged to StaticLayoutBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/layout_participation_warning_dialog.xml, which binds no views.
 */
public class ParticipationWarningDialogBinding extends StaticLayoutBinding {
    public ParticipationWarningDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
