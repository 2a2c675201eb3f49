/*
 * Concrete binding for item_jalvedor_match that maps the inflated views to fields and tracks
 * changed variables in a bit mask. When the data-binding framework calls executeBindings, only the
 * views tied to changed bits are written. Bits 0x1, 0x2 and 0x4 mark match, stake and demo mode.
 * Bit 0x8 is the full-invalidate bit, set at construction so the first pass writes every view.
 * Each setter stores its value, sets its bit under the object lock, notifies observers and
 * requests a rebind.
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
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

/**
 * Binding for layout item_jalvedor_match.
 */
public class BetslipMatchBindingImpl extends BetslipMatchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_team_text, 1);
        sViewsWithIds.put(R.id.away_team_text, 2);
    }

    public BetslipMatchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: slot 0 for the root swipe layout, and slots 1 and 2 for the two ids
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BetslipMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (SwipeLayout) bindings[0],
                (TextView) bindings[1],
                (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x8, which both checks in executeBindings include (0x9 and 0xc), so the
            // next pass writes names and swipe state even if no variable was set.
            mDirtyFlags = 0x8L;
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
        // 180, 429 and 430 are the same ids the setters pass to notifyPropertyChanged; an unknown
        // id returns false so the caller knows it was not consumed.
        if (180 == variableId) {
            setMatch((Match) variable);
        } else if (429 == variableId) {
            setStake((Stake) variable);
        } else if (430 == variableId) {
            // Unboxes the argument, so a null Boolean throws NullPointerException here.
            setDemoMode((Boolean) variable);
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
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    public void setStake(@Nullable Stake stake) {
        this.mStake = stake;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(429);
        super.requestRebind();
    }

    @Override
    public void setDemoMode(boolean demoMode) {
        this.mDemoMode = demoMode;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(430);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit, which triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is the match bit 0x1 plus the invalidate bit 0x8; a null match leaves both texts
        // unchanged.
        if ((dirtyFlags & 0x9L) != 0) {
            Match match = mMatch;
            if (match != null) {
                TextViewBindingAdapter.setText(this.homeTeamText, match.getHomeCompetitorName());
                TextViewBindingAdapter.setText(this.awayTeamText, match.getAwayCompetitorName());
            }
        }
        // 0xc is the demo bit 0x4 plus 0x8; for example, demoMode true gives
        // setSwipeEnabled(false).
        if ((dirtyFlags & 0xcL) != 0) {
            boolean demoMode = mDemoMode;
            this.swipeLayout.setSwipeEnabled(!demoMode);
        }
    }
}
