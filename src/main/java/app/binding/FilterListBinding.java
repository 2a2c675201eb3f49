/*
 * Binds a layout whose ConstraintLayout root holds an included title-text layout, a recycler view,
 * a filter FAB group, a content frame and a no-result stub that is inflated later. The public
 * constructor maps the inflated view tree into a six-slot array, and the private constructor hands
 * those slots to the base class and then forces a first rebind. This class binds no variables of
 * its own. executeBindings only forwards pending work to the included title binding and, once the
 * stub is inflated, to the stub's binding. mDirtyFlags is only read and written under the instance
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.sports.filter.FilterFabGroup;

public class FilterListBinding extends BaseFilterListBinding {

    /**
     * Six slots: 0 is the root, 1 is the included title-text binding, and 2 to 5 are the views
     * listed in sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;

    static {
        // The include sits inside slot 0, the root, and its binding goes to slot 1.
        sIncludes.setIncludes(0, new String[]{"view_title_text"}, new int[]{1}, new int[]{R.layout.view_title_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.noResultFound, 3);
        sViewsWithIds.put(R.id.filter_layout, 4);
        sViewsWithIds.put(R.id.child_content_holder, 5);
    }

    public FilterListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for local field 0, the title binding. Only fieldId 0, a
     * whole-object change, sets bit 1 and returns true, which schedules a rebind.
     */
    private boolean onChildStateChanged(ViewTitleTextBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included layout counts as pending here too, even when this
        // binding's own flags are clear.
        if (viewTitleText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind. The included binding is invalidated as well, so both are
            // redrawn together.
            this.mDirtyFlags = 2L;
        }
        viewTitleText.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChildStateChanged((ViewTitleTextBinding) object, fieldId);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(viewTitleText);
        // The stub only has a binding once it has been inflated.
        if (noResultFoundStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(noResultFoundStub.getBinding());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        return true;
    }

    private FilterListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 tells the base class there is one observed local field, the title binding at id 0.
        // Slots 2 to 5 are cast to the widget types the layout declares, and slot 3 is wrapped in
        // a proxy so it can be inflated later.
        super(bindingComponent, view, 1, (FrameLayout) bindings[5], (FilterFabGroup) bindings[4], new ViewStubProxy((ViewStub) bindings[3]), (RecyclerView) bindings[2], (ViewTitleTextBinding) bindings[1]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Links the stub to this binding, so the binding created when the stub inflates uses this
        // binding's component.
        this.noResultFoundStub.setContainingBinding(this);
        setContainedBinding(this.viewTitleText);
        setRootTag(view);
        // Replaces the -1 from the field initializer with bit 2, which makes the first
        // executeBindings run.
        invalidateAll();
    }
}
