/*
 * Maps the withdrawal history layout: a filter FloatingActionButton, a RecyclerView inside a
 * CoordinatorLayout, and a ViewStub for the no-results view, all under a LoadingContainerView that
 * is the root. It binds no values. executeBindings only clears the flag and, once the stub has
 * been inflated, flushes the stub's binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class WithdrawalHistoryBinding extends BaseWithdrawalHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Four children are found by id in slots 1 to 4; the root is slot 0, so five slots are
        // mapped.
        sViewsWithIds.put(R.id.withdrawal_layout, 1);
        sViewsWithIds.put(R.id.recycler_view_withdrawal_history, 2);
        sViewsWithIds.put(R.id.noResultsStub, 3);
        sViewsWithIds.put(R.id.fab_withdrawal_filter, 4);
    }

    private long mDirtyFlags = -1L;

    public WithdrawalHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WithdrawalHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[4]
            , (LoadingContainerView) bindings[0]
            , new ViewStubProxy((ViewStub) bindings[3])
            , (RecyclerView) bindings[2]
            , (CoordinatorLayout) bindings[1]
        );
        this.loadingContainer.setTag(null);
        // Linking the stub proxy to this binding lets the view inflated from it carry a binding
        // that executeBindings can reach through getBinding.
        this.noResultsStub.setContainingBinding(this);

        setRootTag(root);
        invalidateAll();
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
                // 1L is the only flag; it keeps hasPendingBindings true until executeBindings
                // clears it.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Before inflation, or if the inflated layout has no binding, getBinding is null and
        // nothing is flushed.
        if (noResultsStub.getBinding() != null) {
            executeBindingsOn(noResultsStub.getBinding());
        }
    }
}
