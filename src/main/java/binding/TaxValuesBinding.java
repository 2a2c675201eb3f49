/*
 * Shows up to three quick-stake labels from a SparseArray of strings. setStakes stores the array,
 * sets dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears the mask under
 * the lock and, when 0x1 or the full-refresh bit 0x2 is present, fills the first, second and third
 * stake views from the array's first three entries. The stakes container view is mapped and passed
 * to the superclass but not touched here.
 */
package binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.iqpari.R;

import bindings.QuickStakesBinding;

/**
 * Binds layout/layout_tax_values.xml to bindings.QuickStakesBinding.
 */
public class TaxValuesBinding extends QuickStakesBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stakes_view, 1);
        sViewsWithIds.put(R.id.first_stake, 2);
        sViewsWithIds.put(R.id.second_stake, 3);
        sViewsWithIds.put(R.id.third_stake, 4);
    }

    private long mDirtyFlags = -1L;

    public TaxValuesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TaxValuesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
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
        // Id 431 is the only one routed; every other id returns false.
        if (431 == variableId) {
            setStakes((SparseArray<String>) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setStakes(SparseArray<String> stakes) {
        this.mStakes = stakes;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(431);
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
            // Clearing inside the lock means a setStakes racing with this pass leaves its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        SparseArray<String> stakes = mStakes;
        if ((dirtyFlags & 0x3L) != 0) {
            // valueAt reads by position in ascending key order, not by key. With keys 5, 10 and
            // 20, the labels get the values stored at 5, 10 and 20 in that order. With only two
            // entries, the third label gets null and its text is cleared; a null array clears all
            // three.
            TextViewBindingAdapter.setText(this.firstStake, stakes != null && stakes.size() > 0 ? stakes.valueAt(0) : null);
            TextViewBindingAdapter.setText(this.secondStake, stakes != null && stakes.size() > 1 ? stakes.valueAt(1) : null);
            TextViewBindingAdapter.setText(this.thirdStake, stakes != null && stakes.size() > 2 ? stakes.valueAt(2) : null);
        }
    }
}
