/*
 * Maps a ConstraintLayout-rooted layout's toolbar, three input layouts with their edit texts, a
 * further input layout and a button into the base type's fields, and binds no data. The layout has
 * no variables or observable fields, so the dirty flag only records that a pass is due.
 * invalidateAll sets it, requestRebind schedules the pass, and executeBindings just clears it.
 * hasPendingBindings therefore reports true from construction until that first pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public class CouponFilterBinding extends AbstractCouponFilterBinding  {

    // views with ids
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1;

    static {
        // Each entry ties a view id to a binding slot. mapBindings finds the view with that id and
        // stores it in bindings at that index; for example, filterButton lands in bindings[9].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selvetia.iqpari.R.id.tool_bar, 1);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.time_filter_input_layout, 2);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.time_filter_edit_text, 3);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.from_to_input_layout, 4);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.from_to_edit_text, 5);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.status_input_layout, 6);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.status_edit_text, 7);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.input_coupon_number, 8);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.filterButton, 9);
    }

    // includes
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;

    // declare views
    private final ConstraintLayout rootLayout;

    public CouponFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: slot 0 is the root view and slots 1 through 9 are the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CouponFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, not slot order, so each
        // argument names its slot explicitly. Reordering them would hand a view to the wrong field
        // or fail a cast.
        super(bindingComponent, root, 0
                ,(MaterialButton) bindings[9]
                ,(CustomTextInputEditText) bindings[5]
                ,(StateTextInputLayout) bindings[4]
                ,(CustomTextInputLayout) bindings[8]
                ,(CustomTextInputEditText) bindings[7]
                ,(StateTextInputLayout) bindings[6]
                ,(CustomTextInputEditText) bindings[3]
                ,(StateTextInputLayout) bindings[2]
                ,(MaterialToolbar) bindings[1]
        );
        // instantiate starting views
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass. The field's initial -1 is already
        // replaced by the time this runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so nothing is stored and every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

}
