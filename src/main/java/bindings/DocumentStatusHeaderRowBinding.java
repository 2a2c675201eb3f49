package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StaticLayoutBinding;

/**
 * Binding for layout/item_document_status_header_row.xml, which binds no views.
 */
public class DocumentStatusHeaderRowBinding extends StaticLayoutBinding {
    public DocumentStatusHeaderRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
