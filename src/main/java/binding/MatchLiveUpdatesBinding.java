/*
 * Binds the match live-updates header: two included team-name layouts, icons, buttons and a score
 * list, with a Match variable feeding the team names. Setting a match marks dirty bit 0x1 and asks
 * for a rebind. invalidateAll marks bit 0x2 and also invalidates both included bindings.
 * executeBindings takes and clears the flags under the lock, pushes the home and away competitor
 * names into the included bindings, then runs their pending bindings.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.websocket.data.response.Match;

import databinding.MatchDetailContentBinding;

/**
 * Binds layout/layout_match_live_updates.xml to databinding.MatchDetailContentBinding.
 */
public class MatchLiveUpdatesBinding extends MatchDetailContentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are eight slots: the root at 0, the two includes at 1 and 2, and five views with
        // ids at 3 through 7. The constructor passes the same count to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slots 1 and 2 receive the two layout_team_name includes, which the constructor casts and
        // passes as the home and away team bindings.
        sIncludes.setIncludes(0, new String[] {"layout_team_name", "layout_team_name"}, new int[] {1, 2}, new int[] {R.layout.layout_team_name, R.layout.layout_team_name});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sport_icon, 3);
        sViewsWithIds.put(R.id.favorite_button, 4);
        sViewsWithIds.put(R.id.head_to_head_button, 5);
        sViewsWithIds.put(R.id.share_button, 6);
        sViewsWithIds.put(R.id.scores_recycler, 7);
    }

    /**
     * Bit 0x1 means the match changed and bit 0x2 means a full refresh. Starting at -1, with every
     * bit set, makes the first executeBindings treat everything as changed.
     */
    private long mDirtyFlags = -1L;

    public MatchLiveUpdatesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MatchLiveUpdatesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the parent constructor expects. A slot holding another type
        // would throw ClassCastException here.
        super(bindingComponent, root, 0, (TeamNameBinding) bindings[1], (ImageView) bindings[3], (TeamNameBinding) bindings[2], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (RecyclerView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Registering both includes as contained bindings ties their rebind requests to this
        // binding.
        setContainedBinding(this.homeTeam);
        setContainedBinding(this.awayTeam);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment drops a pending 0x1 bit, which does no harm because 0x2 alone already
        // triggers the name update in executeBindings.
        synchronized (this) { mDirtyFlags = 0x2L; }
        homeTeam.invalidateAll();
        awayTeam.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in either included layout counts too, even when this binding's own flags
        // are clear.
        return homeTeam.hasPendingBindings() || awayTeam.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the match variable id is handled; any other id returns false.
        if (417 == variableId) {
            setMatch((Match) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setMatch(Match match) {
        this.mMatch = match;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(417);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeTeam.setLifecycleOwner(lifecycleOwner);
        awayTeam.setLifecycleOwner(lifecycleOwner);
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
        Match match = mMatch;
        // Mask 0x3 runs this block after either setMatch or invalidateAll. With a null match, both
        // names are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.homeTeam.setName(match != null ? match.getHomeCompetitorName() : null);
            this.awayTeam.setName(match != null ? match.getAwayCompetitorName() : null);
        }
        // The included bindings run after their names are set, so the new names show in the same
        // pass.
        executeBindingsOn(homeTeam);
        executeBindingsOn(awayTeam);
    }
}
