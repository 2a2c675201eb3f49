/*
 * Shows one leaderboard entry as a single formatted line in one text view. It extends
 * ViewDataBinding directly and keeps both the view field and the detail field itself. setDetail
 * stores the detail and marks bit 0x1, while invalidateAll marks the full bit 0x2. On the next
 * pass, executeBindings builds the text from the detail's place, user name and formatted points.
 * setVariable accepts no id, so the detail can only be supplied through setDetail.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentDetail;

import app.velderio.AmountFormatter;

/**
 * Binding for layout layout_leader_board_item_info: a leaderboard row, "place. player  points".
 */
public class LayoutLeaderBoardItemInfoBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at start, then narrowed to 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leader_text, 1);
    }

    @NonNull
    public final TextView leaderText;

    @Nullable
    protected SportTournamentDetail mDetail;

    public LayoutLeaderBoardItemInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 is the root plus the leader text view, and null means the layout has no
        // includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutLeaderBoardItemInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The view is taken from slot 1, matching the id registered in the static block.
        leaderText = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Unlike typed setters elsewhere, this one sends no property-change notification; it only
     * marks bit 0x1 and requests a rebind.
     */
    public void setDetail(@Nullable SportTournamentDetail detail) {
        this.mDetail = detail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The answer is read under the lock that guards every change to mDirtyFlags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, so generic variable binding cannot set the detail.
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
        // With no detail set, the pass clears the flags but leaves whatever text the view already
        // showed. Example: a place of 3 and a user name U give "3. U" followed by two spaces and
        // the points as formatted by AmountFormatter.
        if ((dirtyFlags & 0x3L) != 0 && mDetail != null) {
            TextViewBindingAdapter.setText(leaderText, String.format("%s. %s  %s", mDetail.getPlace(), mDetail.getUserName(),
                    AmountFormatter.format(mDetail.getPoints())));
        }
    }
}
