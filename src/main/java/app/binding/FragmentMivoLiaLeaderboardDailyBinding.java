/*
 * Builds the daily leaderboard binding by mapping eleven views of the layout into the fields of
 * the leaderboard base class. It has no binding variables: setVariable rejects all ids,
 * onFieldChange ignores changes, and executeBindings just clears the dirty flag set by
 * invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;

/**
 * Binding for layout fragment_bet_race_leaderboard_daily.
 */
public class FragmentMivoLiaLeaderboardDailyBinding extends FragmentLeaderboardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 through 11 in declaration order. Slot 0 is reserved for the root,
        // which is why mapBindings is asked for 12.
        sViewsWithIds.put(R.id.tournament_type_text, 1);
        sViewsWithIds.put(R.id.period_text, 2);
        sViewsWithIds.put(R.id.calendar_icon, 3);
        sViewsWithIds.put(R.id.date_text, 4);
        sViewsWithIds.put(R.id.prize_found_title, 5);
        sViewsWithIds.put(R.id.prize_gifts_container, 6);
        sViewsWithIds.put(R.id.prize_recycler_view, 7);
        sViewsWithIds.put(R.id.user_place_layout, 8);
        sViewsWithIds.put(R.id.user_place_text, 9);
        sViewsWithIds.put(R.id.user_id_text, 10);
        sViewsWithIds.put(R.id.user_points_text, 11);
    }

    public FragmentMivoLiaLeaderboardDailyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentMivoLiaLeaderboardDailyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is positional: bindings[1] becomes tournamentTypeText and bindings[11]
        // becomes userPointsText. Adding a view therefore means adding an id, a slot and a
        // constructor parameter at the same position.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (LinearLayout) bindings[6],
                (RecyclerView) bindings[7],
                (LinearLayout) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // Puts this binding in the root's tag so that DataBindingUtil.getBinding on the root
        // returns it.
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
        // Read under the same lock that executeBindings uses to clear the flags, so a concurrent
        // invalidate is not missed.
        synchronized (this) {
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
    }
}
