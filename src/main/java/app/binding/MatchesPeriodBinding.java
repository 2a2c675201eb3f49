/*
 * Maps the matches-by-period layout: a loading container, a current-period header with its date,
 * two RecyclerViews and a guest mode ViewStub. It has no variables and no observed fields. Its
 * only binding work is to flush the binding of the guest mode stub once that stub has been
 * inflated, so the content of these views is set by whoever holds the references.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.textview.MaterialTextView;

public class MatchesPeriodBinding extends BaseMatchesPeriodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 6 are found by id and slot 0 is the root, which is why mapBindings is asked
        // for 7 slots.
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.current_period, 2);
        sViewsWithIds.put(R.id.current_period_date, 3);
        sViewsWithIds.put(R.id.current_rv, 4);
        sViewsWithIds.put(R.id.upcoming_rv, 5);
        sViewsWithIds.put(R.id.guestMode, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public MatchesPeriodBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MatchesPeriodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (MaterialTextView) bindings[3]
            , (RecyclerView) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[6])
            , (LoadingContainerView) bindings[1]
            , (RecyclerView) bindings[5]
        );
        // Linking the proxy to this binding lets the layout inflated from the stub carry its own
        // binding, which executeBindings then flushes.
        this.guestModeStub.setContainingBinding(this);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
                // Bit 0x1 is the only flag, and executeBindings clears it without testing it.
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
        // getBinding stays null until the stub has been inflated with a bound layout, so nothing
        // is flushed before that.
        if (guestModeStub.getBinding() != null) {
            executeBindingsOn(guestModeStub.getBinding());
        }
    }
}
