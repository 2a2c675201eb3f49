/*
 * Builds the bonus screen binding from its layout and keeps the included toolbar binding in step
 * with it. Invalidation, pending checks, the lifecycle owner and execution all pass through to the
 * toolbar. The layout has no variables of its own, so apart from the toolbar a binding pass does
 * nothing.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvetia.iqpari.R;

/**
 * Binds layout/fragment_bonus_layout.xml to BonusFragmentBinding. The mapper's class for that layout extends this one.
 */
public class BonusFragmentBindingImpl extends BonusFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root (slot 0) includes the toolbar layout, whose binding goes into slot 1. The other
        // views fill slots 2 to 8, nine slots in all.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bonus_type, 2);
        sViewsWithIds.put(R.id.bonus_type_edit_text, 3);
        sViewsWithIds.put(R.id.bonus_period_of_time, 4);
        sViewsWithIds.put(R.id.bonus_period_of_time_edit_text, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.empty_view, 7);
        sViewsWithIds.put(R.id.guest_mode_stub, 8);
    }

    private long mDirtyFlags = -1L;

    public BonusFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BonusFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 and 8 hold raw ViewStubs, which are wrapped here in proxies so they can be
        // inflated and bound later.
        super(bindingComponent, root, 0, (ToolbarBinding) bindings[1], (TextInputLayout) bindings[2], (TextInputEditText) bindings[3], (TextInputLayout) bindings[4], (TextInputEditText) bindings[5], (RecyclerView) bindings[6], new ViewStubProxy((ViewStub) bindings[7]), new ViewStubProxy((ViewStub) bindings[8]));
        ((View) bindings[0]).setTag(null);
        // Registering this binding as the container lets each proxy inflate its stub with this
        // binding's component.
        this.emptyView.setContainingBinding(this);
        this.guestModeStub.setContainingBinding(this);
        // Makes the toolbar binding a child of this one, so its pending work counts as part of
        // this binding's.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending while this binding is dirty or while the toolbar binding still has work to do.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the toolbar binding follows the same lifecycle as the screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        // Only the toolbar has bindings to run; this layout's own flag is simply cleared.
        executeBindingsOn(toolbar);
    }
}
