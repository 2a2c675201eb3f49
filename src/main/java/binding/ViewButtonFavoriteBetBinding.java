/*
 * Shows a favourite stake amount as the text of one button. setLabel stores the string, sets dirty
 * bit 0x1 and requests a rebind, and executeBindings then writes the label to the button. Bit 0x2
 * is the full refresh set by invalidateAll, so the first pass after construction writes the label
 * even if it was never set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.selvetia.iqpari.R;

/**
 * One favourite stake amount button.
 */
public class ViewButtonFavoriteBetBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
    }

    public final MaterialButton button;
    private String mLabel;
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewButtonFavoriteBetBinding(DataBindingComponent bindingComponent, View root) {
        // Size 2 covers the root at slot 0 and the button at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewButtonFavoriteBetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.button = (MaterialButton) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 414 is the only variable id handled; any other id returns false.
        if (414 == variableId) {
            setLabel((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(414);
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
            // Taken and cleared together under the lock, so a setLabel during the pass leaves its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        String label = mLabel;
        // Mask 0x3 covers both a new label and a full refresh; a null label leaves the button with
        // empty text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.button, label);
        }
    }
}
