/*
 * Wires fragment_settings to SettingsBinding. mapBindings fills three slots (the root, the
 * included toolbar_internal binding and the recycler view), which the private constructor casts
 * into the parent's fields. The layout has no variables, so the work here is passing invalidation,
 * pending checks, the lifecycle owner and execution on to the toolbar binding.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;

/**
 * Binds layout/fragment_settings.xml to SettingsBinding. The mapper's class for that layout extends this one.
 */
public class SettingsBindingImpl extends SettingsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 1 receives the toolbar include and slot 2 the recycler view, matching the casts in
        // the constructor.
        sIncludes.setIncludes(0, new String[] {"toolbar_internal"}, new int[] {1}, new int[] {R.layout.toolbar_internal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    private long mDirtyFlags = -1L;

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ToolbarInternalBinding) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Registering the toolbar as a contained binding links its rebind requests to this
        // binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A full refresh also invalidates the toolbar, so both are rebuilt on the next pass.
        synchronized (this) { mDirtyFlags = 0x1L; }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // This reports pending work even when only the toolbar has changes.
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        // The method clears its own flag first, then runs the toolbar's pending bindings, which
        // finishes the whole screen in one pass.
        executeBindingsOn(toolbarLayout);
    }
}
