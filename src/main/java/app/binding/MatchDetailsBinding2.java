/*
 * Shows or hides a bet-blocked overlay view inside a frame layout according to the bound Match's
 * betBlocked flag. setMatch, reached directly or through setVariable id 180, stores the match,
 * observes it as local field 0 and schedules a rebind; property change 28 on the match also
 * schedules one. executeBindings snapshots and clears the flags, reads the flag and passes it to
 * BindingAdapters.setVisible.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;

import adapters.BindingAdapters;

public class MatchDetailsBinding2 extends MatchDetailsBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_match_details, 2);
    }

    public MatchDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MatchDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, holding the Match.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout.setTag(null);
        // The overlay is mapped through its binding tag rather than an id, so that tag is cleared
        // once the view is in slot 1.
        this.betBlockedView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 180 :
                setMatch((com.selvetia.totogaming.model.websocket.data.response.Match) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setMatch(com.selvetia.totogaming.model.websocket.data.response.Match Match) {
        // Moves the observer in slot 0 to the new match and drops the old one's, so changes to a
        // replaced match no longer mark this binding dirty.
        updateRegistration(0, Match);
        this.mMatch = Match;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMatch((com.selvetia.totogaming.model.websocket.data.response.Match) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatch(com.selvetia.totogaming.model.websocket.data.response.Match Match, int fieldId) {
        // Bits: 0x1 whole-match change, 0x2 property 28, 0x4 full rebind from invalidateAll.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a flag set during the view work below stays set for
        // the next pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvetia.totogaming.model.websocket.data.response.Match match = mMatch;
        boolean matchBetBlocked = false;

        // 0x7 covers all three bits. Example: right after construction the flags are 0x4 and no
        // match is set, so matchBetBlocked stays false and setVisible receives false.
        if ((dirtyFlags & 0x7L) != 0) {
            if (match != null) {
                // read match.betBlocked
                matchBetBlocked = match.isBetBlocked();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisible(this.betBlockedView, matchBetBlocked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
