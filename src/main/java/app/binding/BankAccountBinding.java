/*
 * Binds the bank-account screen layout to its views and has no bound variables. The static table
 * maps twelve view ids to slots in the array that mapBindings fills, and the private constructor
 * casts those slots to their widget types and passes them to the base class. Its only state is a
 * dirty-flag word: invalidateAll sets it and requests a rebind, and executeBindings just clears
 * it, so hasPendingBindings turns false after the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class BankAccountBinding extends BaseBankAccountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id slots start at 1 because slot 0 is the root LinearLayout, and the count of 13 passed to
     * mapBindings covers slots 0 through 12.
     */
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.verify_layout, 2);
        sViewsWithIds.put(R.id.verify_document, 3);
        sViewsWithIds.put(R.id.verify_contact_info, 4);
        sViewsWithIds.put(R.id.bank_view, 5);
        sViewsWithIds.put(R.id.bank_decription, 6);
        sViewsWithIds.put(R.id.created_layout, 7);
        sViewsWithIds.put(R.id.account_id, 8);
        sViewsWithIds.put(R.id.copy, 9);
        sViewsWithIds.put(R.id.create, 10);
        sViewsWithIds.put(R.id.history_title, 11);
        sViewsWithIds.put(R.id.history_recycle, 12);
    }

    public BankAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This binding uses only bit 0x1, and any nonzero value is enough to make
            // hasPendingBindings true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private BankAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 8 goes
        // first and slot 1 comes near the end. Reordering either side assigns widgets to the wrong
        // fields or fails the casts.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[8], (MaterialTextView) bindings[6], (LinearLayout) bindings[5], (AppCompatImageView) bindings[9], (MaterialButton) bindings[10], (ConstraintLayout) bindings[7], (RecyclerView) bindings[12], (MaterialTextView) bindings[11], (MaterialToolbar) bindings[1], (MaterialButton) bindings[4], (MaterialButton) bindings[3], (LinearLayout) bindings[2]);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was located through its layout tag during mapBindings, so the tag is cleared
        // once the view is captured.
        mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first rebind runs only after every field above has been assigned.
        invalidateAll();
    }

}
