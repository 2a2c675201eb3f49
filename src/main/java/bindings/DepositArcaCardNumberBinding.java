/*
 * Looks up the swipe layout, remove button, select button and account text of one card row and
 * hands them to the parent binding; with no variables, a rebind only clears the dirty flag.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;

import databinding.DepositAccountItemBinding;

/**
 * Binds layout/item_deposit_arca_card_number.xml to databinding.DepositAccountItemBinding.
 */
public class DepositArcaCardNumberBinding extends DepositAccountItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the four ids take slots 1 to 4, which matches the array size of 5
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 1);
        sViewsWithIds.put(R.id.remove_button, 2);
        sViewsWithIds.put(R.id.select_button, 3);
        sViewsWithIds.put(R.id.account_text, 4);
    }

    private long mDirtyFlags = -1L;

    public DepositArcaCardNumberBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DepositArcaCardNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the order the parent constructor expects: swipe layout, remove image,
        // select layout, account text; a layout view of another type here throws
        // ClassCastException.
        super(bindingComponent, root, 0, (SwipeLayout) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first scheduled pass runs even though it writes nothing
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
    }
}
