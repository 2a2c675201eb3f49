/*
 * Maps a LinearLayout-rooted layout's toolbar, two input layouts with their edit texts and a
 * button into the base type's fields, and binds no data. With no variables or observable fields,
 * dirtyFlags is a single "pass due" bit: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view. The static inflate goes through the base
 * type and narrows the result to this class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public class DepositFilterBinding extends AbstractDepositFilterBinding  {

    // views with ids
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1;

    static {
        // Ids map to slots 1 through 6. mapBindings looks each view up by id and stores it at that
        // index; for example, filterButton ends up in bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selvetia.iqpari.R.id.tool_bar, 1);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.deposit_time_period_layout, 2);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.time_period_edit_text, 3);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.deposit_from_to_input_layout, 4);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.from_to_edit_text, 5);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.filterButton, 6);
    }

    // includes
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;

    // declare views
    private final LinearLayout rootLayout;

    public DepositFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 through 6, with slot 0 the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DepositFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slot indices jump around (4,
        // 2, 6, 5, 3, 1). Each cast must match the view type at that slot.
        super(bindingComponent, root, 0
                ,(StateTextInputLayout) bindings[4]
                ,(StateTextInputLayout) bindings[2]
                ,(MaterialButton) bindings[6]
                ,(CustomTextInputEditText) bindings[5]
                ,(CustomTextInputEditText) bindings[3]
                ,(MaterialToolbar) bindings[1]
        );
        // instantiate starting views
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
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
            // 1 is the only bit this binding uses. Any nonzero value makes hasPendingBindings true
            // until executeBindings runs.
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

    /**
     * The layout of the base type is bound to this class by the mapper, so the cast cannot fail.
     */
    public static DepositFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (DepositFilterBinding) AbstractDepositFilterBinding.inflate(inflater, root, attachToRoot);
    }
}
