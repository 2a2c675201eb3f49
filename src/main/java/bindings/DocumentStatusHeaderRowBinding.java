/*
 * Gives its layout a named type that inherits all view lookup and binding from
 * DocumentStatusHeaderRowBindingImpl; the constructor only forwards the component and root view.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.DocumentStatusHeaderRowBindingImpl;

/**
 * Binding for layout/item_document_status_header_row.xml; its views are bound by DocumentStatusHeaderRowBindingImpl.
 */
public class DocumentStatusHeaderRowBinding extends DocumentStatusHeaderRowBindingImpl {
    public DocumentStatusHeaderRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
