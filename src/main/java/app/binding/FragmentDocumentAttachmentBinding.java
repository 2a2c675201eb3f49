package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_document_attachment: the root view only, no variables.
 */
public class FragmentDocumentAttachmentBinding extends LayoutOnlyBinding {

    public FragmentDocumentAttachmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
