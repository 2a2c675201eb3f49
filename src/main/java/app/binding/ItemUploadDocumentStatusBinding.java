/*
 * Binds one uploaded-document status row: the document type goes into the name text, and a nested
 * header-row binding, included at slot 2, is kept in step with this one. Invalidation and
 * pending-binding checks both cascade to that nested binding. Every executeBindings pass ends by
 * executing the nested binding's own pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.account.profile.UploadStatusResponse;

/**
 * Binding for layout item_upload_document_status.
 */
public class ItemUploadDocumentStatusBinding extends UploadStatusItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include entry belongs to the root at slot 0 and places the header-row binding in
        // slot 2, which the constructor casts to DocumentStatusHeaderRowBinding.
        sIncludes.setIncludes(0, new String[] {"item_document_status_header_row"}, new int[] {2}, new int[] {R.layout.item_document_status_header_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_text, 1);
    }

    public ItemUploadDocumentStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemUploadDocumentStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (DocumentStatusHeaderRowBinding) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Links the header-row binding to this one as its containing binding, so the two are
        // handled as parent and child.
        setContainedBinding(this.statusLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        statusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row counts as pending while only its header row still has work, even when this
        // binding's own flags are clear.
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (92 == variableId) {
            setItem((UploadStatusResponse) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable UploadStatusResponse item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            UploadStatusResponse item = mItem;
            // With a null item nothing is written, so the name text keeps its previous text
            // instead of being cleared.
            if (item != null) {
                TextViewBindingAdapter.setText(this.nameText, item.getDocumentType());
            }
        }
        // Runs on every pass regardless of the dirty bits, so the header row's pending bindings
        // are always executed along with the parent's.
        executeBindingsOn(statusLayout);
    }
}
