/*
 * Shows a match's home and away competitor names in two text views. setMatch stores the match,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then reads both names from the match,
 * or clears both views if the match is null. invalidateAll sets bit 0x2, which the constructor
 * uses to force the first pass.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.websocket.data.response.Match;

/**
 * Home and away team names of a match.
 */
public class ViewMatchTeamNameBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_team_text, 1);
        sViewsWithIds.put(R.id.away_team_text, 2);
    }

    public final TextView homeTeamText;
    public final TextView awayTeamText;
    /**
     * Null until setMatch is called; a null match leaves both names empty on the next pass.
     */
    private Match mMatch;
    private long mDirtyFlags = -1L;

    public ViewMatchTeamNameBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root and slots 1 and 2 are the home and away views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewMatchTeamNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.homeTeamText = (TextView) bindings[1];
        this.awayTeamText = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x2L; }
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
        // Only id 417 is handled, and it routes to setMatch; other ids return false so the caller
        // knows nothing was applied.
        if (417 == variableId) {
            setMatch((Match) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setMatch(Match match) {
        this.mMatch = match;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(417);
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
            // Taking and clearing the flags under the lock means a setMatch during the pass is
            // kept for another pass.
            mDirtyFlags = 0;
        }
        Match match = mMatch;
        if ((dirtyFlags & 0x3L) != 0) {
            // Names are read only on a pass that sees a new match or a full refresh, so a match
            // object changed in place shows its new names only after setMatch or invalidateAll.
            TextViewBindingAdapter.setText(this.homeTeamText, match != null ? match.getHomeCompetitorName() : null);
            TextViewBindingAdapter.setText(this.awayTeamText, match != null ? match.getAwayCompetitorName() : null);
        }
    }
}
