/*
 * Binds fragment_daily_leader_board: a filter input layout and its edit text, the end date, the
 * prize fund title and text, a gifts container, a recycler view, and an empty view held as a
 * ViewStub, all passed to LeaderBoardBinding. There are no variables; the dirty flag only records
 * that a pass is due. The empty view stays a stub until it is inflated, and after that each
 * executeBindings pass also runs the empty view's binding if it has one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

/**
 * Binding for layout fragment_daily_leader_board.
 */
public class FragmentDailyLeaderBoardBinding extends LeaderBoardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at all ones, and invalidateAll resets it to 0x1. Either non-zero value means a pass
     * is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leader_board_daily_filter_layout, 1);
        sViewsWithIds.put(R.id.leader_board_daily_filter_edit_text, 2);
        sViewsWithIds.put(R.id.end_date_text, 3);
        sViewsWithIds.put(R.id.prize_fund_title, 4);
        sViewsWithIds.put(R.id.prize_fund_text, 5);
        sViewsWithIds.put(R.id.gifts_container, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        // The empty view's ViewStub takes slot 8; the constructor wraps it in a ViewStubProxy
        // instead of passing the raw stub.
        sViewsWithIds.put(R.id.empty_view, 8);
    }

    public FragmentDailyLeaderBoardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 through 8: the root followed by the eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentDailyLeaderBoardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CustomTextInputLayout) bindings[1],
                (CustomTextInputEditText) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (LinearLayout) bindings[6],
                (RecyclerView) bindings[7],
                new ViewStubProxy((ViewStub) bindings[8]));
        ((View) bindings[0]).setTag(null);
        // Gives the proxy this binding as its container, which the proxy uses when the stub
        // inflates and a binding is made for the new view.
        this.emptyView.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag is checked here; the empty view's binding is not
            // consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // getBinding is null before the stub inflates, or when the inflated layout has no binding.
        // In either case the empty view is skipped.
        if (emptyView.getBinding() != null) {
            executeBindingsOn(emptyView.getBinding());
        }
    }
}
