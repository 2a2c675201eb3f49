/*
 * Finds the filter layout's views and passes them to TransactionFilterBinding. sViewsWithIds gives
 * each view id a slot from 1 to 8, in the order the base constructor takes them, while slot 0 is
 * the root. mapBindings fills a nine-slot array from the inflated tree. The layout defines no
 * variables or observed fields, so the dirty flag only records that invalidateAll asked for a
 * pass, and executeBindings has nothing to write.
 */
package com.selvetia.totogaming.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvetia.iqpari.R;

/**
 * Binds layout/fragment_withdrawal_filter.xml to TransactionFilterBinding. The mapper's class for that layout extends this one.
 */
public class TransactionFilterBindingImpl extends TransactionFilterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.withdrawal_time_period_layout, 2);
        sViewsWithIds.put(R.id.withdraw_time_period_edit_text, 3);
        sViewsWithIds.put(R.id.withdrawal_from_to_input_layout, 4);
        sViewsWithIds.put(R.id.withdraw_from_to_edit_text, 5);
        sViewsWithIds.put(R.id.withdrawal_payment_method_layout, 6);
        sViewsWithIds.put(R.id.withdraw_payment_method_edit_text, 7);
        sViewsWithIds.put(R.id.filterButton, 8);
    }

    private long mDirtyFlags = -1L;

    public TransactionFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 plus the eight ids mapped above, so adding an id means raising
        // this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TransactionFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on that slot's view having this widget type in the layout; a mismatch
        // throws ClassCastException here.
        super(bindingComponent, root, 0, (MaterialToolbar) bindings[1], (TextInputLayout) bindings[2], (TextInputEditText) bindings[3], (TextInputLayout) bindings[4], (TextInputEditText) bindings[5], (TextInputLayout) bindings[6], (TextInputEditText) bindings[7], (MaterialButton) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the -1 start value; hasPendingBindings stays true until executeBindings clears
        // it.
        synchronized (this) { mDirtyFlags = 0x1L; }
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
