/*
 * Puts a hint on the amount edit text inherited from bindings.AmountBinding. setHint stores the
 * hint in the inherited field, marks bit 0x1 and requests a rebind, and executeBindings later
 * copies it to the EditText. The constructor's invalidateAll sets the full-refresh bit 0x2, so the
 * first pass writes the hint, or null if none was set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;

import bindings.AmountBinding;

/**
 * Binds layout/view_input_text_dark.xml to bindings.AmountBinding.
 */
public class ViewInputTextDarkBinding extends AmountBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount_edit_text, 1);
    }

    private long mDirtyFlags = -1L;

    public ViewInputTextDarkBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root and slot 1 the amount edit text, hence the size of 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewInputTextDarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1]);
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
        // Only id 412 is accepted; it routes to setHint, and any other id returns false.
        if (412 == variableId) {
            setHint((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setHint(String hint) {
        this.mHint = hint;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(412);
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
            // Reading and zeroing the flags under the lock keeps a hint set during the pass from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String hint = mHint;
        // Either a new hint or a full refresh reaches this write; nothing else about the EditText
        // is changed here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.amountEditText.setHint(hint);
        }
    }
}
