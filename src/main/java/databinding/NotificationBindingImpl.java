/*
 * Binds the notifications screen, which has no variables of its own and one included toolbar
 * layout. The constructor maps seven slots, wraps the include as a ToolbarBinding, registers it as
 * a contained binding and schedules a pass. Each pass clears this binding's own flag and then runs
 * the toolbar's bindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.selvetia.iqpari.R;

import app.binding.ToolbarBinding;

/**
 * Binds layout/fragment_notification.xml to NotificationBinding. The mapper's class for that layout extends this one.
 */
public class NotificationBindingImpl extends NotificationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the root at 0, the included toolbar at 1, and the five views with ids at
        // slots 2 to 6 from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_button, 2);
        sViewsWithIds.put(R.id.mark_all_button, 3);
        sViewsWithIds.put(R.id.mark_all_read_button, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
    }

    private long mDirtyFlags = -1L;

    public NotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ToolbarBinding) bindings[1], (ImageView) bindings[2], (MaterialButton) bindings[3], (MaterialButton) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Registered before invalidateAll below, which also invalidates the toolbar.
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
        // Once this binding's own flag is clear, the pending state depends only on the toolbar.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the toolbar uses the same lifecycle owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        // Runs the toolbar's pending bindings inside this pass rather than waiting for a separate
        // one.
        executeBindingsOn(toolbar);
    }
}
