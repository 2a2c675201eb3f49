/*
 * Builds the leaderboard binding from an inflated view tree. The static id table tells mapBindings
 * which slot each view goes into, and the constructor hands those slots to the base class. There
 * are no variables and no observed fields, so a binding pass only clears the dirty flags. That
 * state matters only to hasPendingBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvetia.iqpari.R;

/**
 * Binds layout/fragment_sport_tournament_leaderboard.xml to SportTournamentLeaderboardBinding. The mapper's class for that layout extends this one.
 */
public class SportTournamentLeaderboardBindingImpl extends SportTournamentLeaderboardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 10 follow the order of the base constructor's parameters. Slot 0 is the root,
        // so mapBindings is asked for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leader_board_monthly_filter_by_month, 1);
        sViewsWithIds.put(R.id.monthly_filter_by_month_edit_text, 2);
        sViewsWithIds.put(R.id.leader_board_monthly_filter_by_year, 3);
        sViewsWithIds.put(R.id.monthly_filter_by_year_edit_text, 4);
        sViewsWithIds.put(R.id.end_date_text, 5);
        sViewsWithIds.put(R.id.prize_fund_text, 6);
        sViewsWithIds.put(R.id.prize_places_title, 7);
        sViewsWithIds.put(R.id.gifts_container, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.empty_view_stub, 10);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public SportTournamentLeaderboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SportTournamentLeaderboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The stub in slot 10 is wrapped in a ViewStubProxy rather than passed as is, so its later
        // inflation can be tracked through emptyViewStub.
        super(bindingComponent, root, 0, (TextInputLayout) bindings[1], (TextInputEditText) bindings[2], (TextInputLayout) bindings[3], (TextInputEditText) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[8], (RecyclerView) bindings[9], new ViewStubProxy((ViewStub) bindings[10]));
        ((View) bindings[0]).setTag(null);
        // Tells the proxy which binding contains it. The proxy uses this when the stub is
        // inflated.
        this.emptyViewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A single bit is enough because nothing is bound. It keeps hasPendingBindings true until
        // the next executeBindings.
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
        // Every variable id is rejected, so setting any variable on this layout returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views, so clearing the flags under the lock is the
        // whole binding pass.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
