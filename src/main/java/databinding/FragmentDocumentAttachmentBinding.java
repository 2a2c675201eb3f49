/*
 * Typed access to the document upload screen's views: toolbar, type selector text, type and image
 * lists, add and submit buttons, and the loader. It declares no variables and no inflate methods;
 * FragmentDocumentAttachmentBindingImpl supplies the concrete binding by casting each mapped view
 * into this constructor.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

/**
 * Document upload screen: type selector, type list, attached images and the add and submit buttons.
 */
public abstract class FragmentDocumentAttachmentBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public final TextView documentTypeSelector;
    public final RecyclerView documentTypeList;
    public final RecyclerView imageList;
    public final MaterialButton addFileButton;
    public final MaterialButton submitButton;
    public final LoadingContainerView loadingView;

    /**
     * Each argument must already have its declared type; the implementation casts from its binding
     * array by fixed index, so a view of another type in the layout fails there with
     * ClassCastException.
     */
    protected FragmentDocumentAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar, TextView documentTypeSelector, RecyclerView documentTypeList, RecyclerView imageList, MaterialButton addFileButton, MaterialButton submitButton, LoadingContainerView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.documentTypeSelector = documentTypeSelector;
        this.documentTypeList = documentTypeList;
        this.imageList = imageList;
        this.addFileButton = addFileButton;
        this.submitButton = submitButton;
        this.loadingView = loadingView;
    }
}
