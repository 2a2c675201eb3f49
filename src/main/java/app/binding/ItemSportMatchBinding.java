/*
 * Binds a sport match row whose root is a SwipeLayout with a swipe menu, details and favourite
 * controls, team names and a markets button. Four variables (match, market, sport id, stake
 * listener) each set their own dirty bit, 0x1, 0x2, 0x4 and 0x8, and invalidateAll sets 0x10.
 * executeBindings takes the flags under the lock and, when bit 0x1 or 0x10 is set, writes the home
 * and away competitor names; the other variables are stored in their fields but change no view
 * here.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;

/**
 * Binding for layout item_sport_match.
 */
public class ItemSportMatchBinding extends MatchItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 7 line up with the constructor's casts; the root SwipeLayout itself is
        // index 0.
        sViewsWithIds.put(R.id.swipe_menu, 1);
        sViewsWithIds.put(R.id.details_button, 2);
        sViewsWithIds.put(R.id.content_view, 3);
        sViewsWithIds.put(R.id.home_team_text, 4);
        sViewsWithIds.put(R.id.away_team_text, 5);
        sViewsWithIds.put(R.id.favorite_button, 6);
        sViewsWithIds.put(R.id.markets_button, 7);
    }

    public ItemSportMatchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemSportMatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (SwipeLayout) bindings[0],
                (LinearLayout) bindings[1],
                (ImageView) bindings[2],
                (LinearLayout) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (ImageView) bindings[6],
                (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 sits above the four variable bits, so a full invalidation is distinguishable
            // from any single setter.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id routes to its typed setter; an unknown id returns false, and a wrong type throws
        // ClassCastException from the cast.
        if (180 == variableId) {
            setMatch((Match) variable);
        } else if (434 == variableId) {
            setMarket((Market) variable);
        } else if (435 == variableId) {
            // Unboxing makes a null value here throw NullPointerException, since setSportId takes
            // an int.
            setSportId((Integer) variable);
        } else if (436 == variableId) {
            setStakeListener((StakeView.StakeListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setMatch(@Nullable Match match) {
        this.mMatch = match;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 180 before scheduling, so listeners see the change ahead of the view
        // update.
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    public void setMarket(@Nullable Market market) {
        this.mMarket = market;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(434);
        super.requestRebind();
    }

    @Override
    public void setSportId(int sportId) {
        this.mSportId = sportId;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(435);
        super.requestRebind();
    }

    @Override
    public void setStakeListener(@Nullable StakeView.StakeListener stakeListener) {
        this.mStakeListener = stakeListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(436);
        super.requestRebind();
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
        // 0x11 covers the match bit and the invalidate bit; example: after only setMarket the
        // flags are 0x2, 0x2 & 0x11 is 0, so nothing is written.
        if ((dirtyFlags & 0x11L) != 0) {
            Match match = mMatch;
            // A null match writes nothing, so both team texts keep their earlier values.
            if (match != null) {
                TextViewBindingAdapter.setText(this.homeTeamText, match.getHomeCompetitorName());
                TextViewBindingAdapter.setText(this.awayTeamText, match.getAwayCompetitorName());
            }
        }
    }
}
