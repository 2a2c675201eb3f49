/*
 * Holds the views of a tabbed pager screen (tab layout, view pager, a frame layout) plus an
 * included main-toolbar binding. It binds no data itself. invalidateAll and hasPendingBindings
 * pass through to the toolbar, and a change reported by the toolbar marks this binding dirty.
 * executeBindings only clears the flags and runs the toolbar's pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;

public class TabbedPagerBinding extends TabbedPagerBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(5);
        // The toolbar is included at slot 1. The tab layout, pager and frame layout are found by
        // id and go to slots 2, 3 and 4, and slot 0 is the root ConstraintLayout.
        sIncludes.setIncludes(0, new String[]{"toolbar_main"}, new int[]{1}, new int[]{R.layout.toolbar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout_general_withdraw, 2);
        sViewsWithIds.put(R.id.view_pager_general_withdraw, 3);
        sViewsWithIds.put(R.id.child_content_holder_left, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    // Dirty flags
    private long dirtyFlags = -1L;

    public TabbedPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private TabbedPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // Local field count 1: the toolbar binding is local field 0, the only one onFieldChange
        // handles.
        super(bindingComponent, view, 1
                , (android.widget.FrameLayout) bindings[4]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (ToolbarMainBinding) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(view);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar update counts as pending here, because this binding's executeBindings
        // is what runs it.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh. Together with the toolbar's own invalidation, the next
            // pass rebinds the whole screen.
            dirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since this binding has no variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ToolbarMainBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ToolbarMainBinding ToolbarMainBinding, int fieldId) {
        // Only field id 0 from the toolbar sets bit 0x1. That keeps hasPendingBindings true until
        // the next pass clears it.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared unread, since nothing here depends on which bit was set; the
        // toolbar decides its own rebinding.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

}
