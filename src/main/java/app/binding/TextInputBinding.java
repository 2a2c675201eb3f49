/*
 * Binds a text-input layout, with its input layout, edit text and error text found by id under a
 * LinearLayout root and passed to the base class. It has no variables or observed fields. It keeps
 * only the dirty flag that invalidateAll sets and executeBindings clears, so after the first pass
 * hasPendingBindings is false until invalidateAll is called again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

public class TextInputBinding extends BaseTextInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The initial -1 marks the binding pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow the ids, and the root LinearLayout is slot 0, which gives the count
        // of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.input_layout, 1);
        sViewsWithIds.put(R.id.edit_text, 2);
        sViewsWithIds.put(R.id.error_text, 3);
    }

    public TextInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private TextInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: slot 2 first, then 3 and 1, with the root
        // at slot 0 last. container is the base-class field holding that root.
        super(bindingComponent, root, 0, (CustomTextInputEditText) bindings[2], (TextView) bindings[3], (StateTextInputLayout) bindings[1], (LinearLayout) bindings[0]);
        // The root was found through its layout tag, so the tag is cleared once it is held in
        // container.
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
