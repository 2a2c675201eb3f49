/*
 * Binds the quick-bet match layout, which holds one included binding and a placeholder text view
 * and has no variables of its own. Its only job is to keep the included quickStakes binding in
 * step. Invalidation, pending-binding checks, the lifecycle owner and executeBindings are all
 * passed on to it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selvetia.iqpari.R;

import bindings.QuickStakesBinding;
import bindings.QuickStakesLayoutBinding;

/**
 * Binds layout/layout_quick_bet_match.xml to bindings.QuickStakesLayoutBinding.
 */
public class QuickBetMatchBinding extends QuickStakesLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 1 receives the include and slot 2 the placeholder view; the constructor casts them
        // in that order.
        sIncludes.setIncludes(0, new String[] {"layout_tax_values"}, new int[] {1}, new int[] {R.layout.layout_tax_values});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quick_stakes_placeholder, 2);
    }

    private long mDirtyFlags = -1L;

    public QuickBetMatchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private QuickBetMatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (QuickStakesBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Registering the include as a contained binding ties its rebind requests to this binding.
        setContainedBinding(this.quickStakes);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 only records a full refresh. executeBindings never reads it, but
        // hasPendingBindings reports true until it is cleared.
        synchronized (this) { mDirtyFlags = 0x1L; }
        quickStakes.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return quickStakes.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as not handled.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        quickStakes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without a snapshot because no view of this layout depends on them.
        synchronized (this) { mDirtyFlags = 0; }
        executeBindingsOn(quickStakes);
    }
}
