package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_document_attachment; the views and variables are those of FragmentDocumentAttachmentBindingImpl.
 */
public class FragmentDocumentAttachmentBinding extends databinding.FragmentDocumentAttachmentBindingImpl {

    public FragmentDocumentAttachmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
