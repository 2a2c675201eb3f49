package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.ItemReleaseNoteBindingImpl;

/**
 * Binding for layout/item_about_app_row.xml; its views are bound by ItemReleaseNoteBindingImpl.
 */
public class AboutAppRowBinding extends ItemReleaseNoteBindingImpl {
    public AboutAppRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
