/*
 * Binds the match main info tab. Its root holds two included layouts, which become the regular and
 * e-sport header bindings. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then snapshots the bits, forwards the values to the matching child and runs both
 * children in the same pass. Invalidation, pending checks and the lifecycle owner are all passed
 * on to both children.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.websocket.data.response.LiveDetailsData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

/**
 * Binds layout/fragment_match_details_main.xml to MatchDetailMainInfoBinding. The mapper's class for that layout extends this one.
 */
public class MatchDetailMainInfoBindingImpl extends MatchDetailMainInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Three slots: slot 0 is the root, and slots 1 and 2 hold the included layouts. The
        // includes are listed under index 0 because they sit directly in the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_match_live_updates", "layout_match_live_updates_new"}, new int[] {1, 2}, new int[] {R.layout.layout_match_live_updates, R.layout.layout_match_live_updates_new});
    }

    /**
     * Bit meanings: 0x1 is live details, 0x2 is the match, 0x4 is the tournament and 0x8 is full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public MatchDetailMainInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MatchDetailMainInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MatchDetailContentBinding) bindings[1], (EsportMatchDetailBinding) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Marks this binding as the child's container, before invalidateAll below reaches into
        // both children.
        setContainedBinding(this.matchContent);
        setContainedBinding(this.esportContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is a plain assignment rather than an OR, so any pending setter bits are dropped.
        // That is harmless because 0x8 is in both masks that executeBindings tests.
        synchronized (this) { mDirtyFlags = 0x8L; }
        matchContent.invalidateAll();
        esportContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Reports pending bindings if this binding has dirty bits or if either child does. The
        // binding's own flags are read first, under the lock.
        return matchContent.hasPendingBindings() || esportContent.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id leads to one setter, and the same id is passed to notifyPropertyChanged inside
        // that setter. An unknown id returns false and changes nothing.
        if (415 == variableId) {
            setLiveDetails((LiveDetailsData) variable);
        } else if (417 == variableId) {
            setMatch((Match) variable);
        } else if (436 == variableId) {
            setTournament((Tournament) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLiveDetails(LiveDetailsData liveDetails) {
        this.mLiveDetails = liveDetails;
        // The field is written before the bit is set under the lock, so a pass that sees the bit
        // also reads the new value.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(415);
        super.requestRebind();
    }

    @Override
    public void setMatch(Match match) {
        this.mMatch = match;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(417);
        super.requestRebind();
    }

    @Override
    public void setTournament(Tournament tournament) {
        this.mTournament = tournament;
        synchronized (this) { mDirtyFlags |= 0x4L; }
        notifyPropertyChanged(436);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Gives both children the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        matchContent.setLifecycleOwner(lifecycleOwner);
        esportContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs after this point
            // sets its bit again and requests another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveDetailsData liveDetails = mLiveDetails;
        Match match = mMatch;
        // 0x9 is 0x1 | 0x8. Right after construction the flags are 0x8, and 0x8 & 0x9 is nonzero,
        // so the e-sport child receives the live details, which are still null at that point.
        if ((dirtyFlags & 0x9L) != 0) {
            this.esportContent.setLiveDetails(liveDetails);
        }
        // 0xa is 0x2 | 0x8. After setMatch alone the flags are 0x2: 0x2 & 0xa is nonzero, so the
        // regular header updates, while 0x2 & 0x9 is 0, so the e-sport child is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.matchContent.setMatch(match);
        }
        // The children run after their variables are set above, so each child binds the new values
        // in this same pass.
        executeBindingsOn(matchContent);
        executeBindingsOn(esportContent);
    }
}
