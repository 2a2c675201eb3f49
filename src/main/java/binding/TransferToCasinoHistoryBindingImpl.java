/*
 * Maps the history screen's four views out of the inflated layout and hands them to the parent's
 * fields. The empty-state stub is wrapped in a proxy and told which binding contains it before the
 * first rebind is requested. There are no variables, so binding passes only clear the dirty flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

/**
 * Binds layout/fragment_transfer_casino_transaction_history.xml to TransferToCasinoHistoryBinding. The mapper's class for that layout extends this one.
 */
public class TransferToCasinoHistoryBindingImpl extends TransferToCasinoHistoryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.empty_stub, 2);
        sViewsWithIds.put(R.id.progress_view, 3);
        // Slots 1 to 4 of the mapped array hold these views and slot 0 holds the root, matching
        // the size of 5 passed to mapBindings.
        sViewsWithIds.put(R.id.filter_view, 4);
    }

    private long mDirtyFlags = -1L;

    public TransferToCasinoHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TransferToCasinoHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], new ViewStubProxy((ViewStub) bindings[2]), (LoadingContainerView) bindings[3], (FloatingActionButton) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Tells the proxy which binding owns it; the proxy needs this to create the inflated
        // layout's binding when the stub inflates.
        this.emptyStub.setContainingBinding(this);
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
        // Always false, because this layout declares no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views; clearing the flag is what lets
        // hasPendingBindings report false afterwards.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
