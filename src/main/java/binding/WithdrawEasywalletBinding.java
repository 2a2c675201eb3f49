/*
 * Fills WithdrawEasyWalletBinding for the easywallet layout and writes the label string into its
 * label text view. setLabel, or setVariable with id 414, stores the string in mLabel, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings swaps the flags
 * for zero under the lock and updates the text when either bit was set. No observable fields are
 * tracked, so onFieldChange never asks for a rebind.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

/**
 * Binds layout/layout_withdraw_easywallet.xml to WithdrawEasyWalletBinding.
 */
public class WithdrawEasywalletBinding extends WithdrawEasyWalletBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount_layout, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.wallet_layout, 3);
    }

    private long mDirtyFlags = -1L;

    public WithdrawEasywalletBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, then amount_layout, label and wallet_layout at 1 to 3, in the
        // order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WithdrawEasywalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomTextInputLayout) bindings[1], (TextView) bindings[2], (CustomTextInputLayout) bindings[3]);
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
        // 0x3 covers both bits: the constructor's invalidateAll leaves 0x2, so the first pass
        // copies mLabel, possibly null, into the text view.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, label);
        }
    }
}
