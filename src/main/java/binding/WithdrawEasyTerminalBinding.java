/*
 * Puts a label string into the hint of a text input layout in an easy-terminal withdrawal form.
 * The superclass holds the edit text, the state input layout, an error text and that layout.
 * setLabel, or setVariable with id 414, saves the string in mLabel, sets dirty bit 0x1 and asks
 * for a rebind; invalidateAll sets bit 0x2. executeBindings applies mLabel when either bit is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

/**
 * Easy-terminal withdrawal amount; the layout of app.binding.WithdrawEasyTerminalBinding.
 */
public class WithdrawEasyTerminalBinding extends app.binding.WithdrawEasyTerminalBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_text, 1);
        sViewsWithIds.put(R.id.input_layout, 2);
        sViewsWithIds.put(R.id.error_text, 3);
        sViewsWithIds.put(R.id.text_input_layout, 4);
    }

    private long mDirtyFlags = -1L;

    public WithdrawEasyTerminalBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four ids above at 1 to 4; the casts in the private
        // constructor must follow that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WithdrawEasyTerminalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomTextInputEditText) bindings[1], (StateTextInputLayout) bindings[2], (TextView) bindings[3], (CustomTextInputLayout) bindings[4]);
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
        if (414 == variableId) {
            setLabel((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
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
            mDirtyFlags = 0;
        }
        String label = mLabel;
        // For example, the constructor leaves the flags at 0x2, so the first pass sets the hint
        // from mLabel even before any label is given; a later setLabel leaves 0x1, which 0x3 also
        // catches.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textInputLayout.setHint(label);
        }
    }
}
