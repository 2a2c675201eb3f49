/*
 * Writes a commission string into the commission text view of layout_tax_info. setCommission
 * stores the string, sets bit 0x1 and requests a rebind. executeBindings takes and clears the
 * dirty mask under the lock and, when 0x1 or the full-refresh bit 0x2 is set, copies the string
 * into the view. The amount input view is only mapped and handed to the superclass, never written
 * here.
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

import databinding.LayoutAmountWithdrawalBinding;

/**
 * Binds layout/layout_tax_info.xml to databinding.LayoutAmountWithdrawalBinding.
 */
public class TaxInfoBinding extends LayoutAmountWithdrawalBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount_input, 1);
        sViewsWithIds.put(R.id.commission_view, 2);
    }

    private long mDirtyFlags = -1L;

    public TaxInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, plus the amount input and the commission view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TaxInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomTextInputLayout) bindings[1], (TextView) bindings[2]);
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
        // Only id 408 is accepted; any other id returns false, so the caller learns this binding
        // has no such variable.
        if (408 == variableId) {
            setCommission((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCommission(String commission) {
        this.mCommission = commission;
        // OR keeps a pending full-refresh bit, so a set made before the first pass still leads to
        // a full pass.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(408);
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
        String commission = mCommission;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null commission clears the view's text.
            TextViewBindingAdapter.setText(this.commissionView, commission);
        }
    }
}
