/*
 * Connects the card-list fragment layout to FragmentCardListBinding by finding the toolbar,
 * recycler view and loading container by id and passing them to the parent constructor. The layout
 * has no variables: setVariable rejects every id and onFieldChange reports nothing.
 * executeBindings only clears the dirty bit that invalidateAll sets, after which
 * hasPendingBindings returns false.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

import databinding.FragmentCardListBinding;

/**
 * Binds layout/fragment_withdrawal_partner_choose_card_number.xml to databinding.FragmentCardListBinding.
 */
public class WithdrawalPartnerChooseCardNumberBinding extends FragmentCardListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids map to slots 1 to 3 of the array that mapBindings fills, slot 0 being the root,
        // hence the count of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.progress_view, 3);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public WithdrawalPartnerChooseCardNumberBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WithdrawalPartnerChooseCardNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a view of a different class sits at any of these ids, the cast throws when the
        // binding is built.
        super(bindingComponent, root, 0, (MaterialToolbar) bindings[1], (RecyclerView) bindings[2], (LoadingContainerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
