/*
 * Binds the newer live-updates header, where a LiveDetailsData variable supplies the home and away
 * competitor names shown in two text views. The header background and the three buttons are only
 * looked up by id and are never written here. setLiveDetails sets dirty bit 0x1 and invalidateAll
 * sets 0x2. executeBindings copies and clears the flags under the lock and updates both names when
 * either bit is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.websocket.data.response.LiveDetailsData;

import databinding.EsportMatchDetailBinding;

/**
 * Binds layout/layout_match_live_updates_new.xml to databinding.EsportMatchDetailBinding.
 */
public class MatchLiveUpdatesNewBinding extends EsportMatchDetailBinding {
    /**
     * With no included layouts, mapBindings only walks the id table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_background, 1);
        sViewsWithIds.put(R.id.favorite_button, 2);
        sViewsWithIds.put(R.id.head_to_head_button, 3);
        sViewsWithIds.put(R.id.share_button, 4);
        sViewsWithIds.put(R.id.home_team_name, 5);
        sViewsWithIds.put(R.id.away_team_name, 6);
    }

    /**
     * Starting at -1 marks every bit dirty until the first executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;

    public MatchLiveUpdatesNewBinding(DataBindingComponent bindingComponent, View root) {
        // There are seven slots: the root at 0 and six views with ids at 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MatchLiveUpdatesNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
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
        // The method returns true only for the live-details id; any other id is reported as not
        // handled.
        if (415 == variableId) {
            setLiveDetails((LiveDetailsData) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLiveDetails(LiveDetailsData liveDetails) {
        this.mLiveDetails = liveDetails;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(415);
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
        // Mask 0x3 matches a new liveDetails or a full refresh. A null liveDetails sets null text
        // in both name views.
        if ((dirtyFlags & 0x3L) != 0) {
            LiveDetailsData liveDetails = mLiveDetails;
            TextViewBindingAdapter.setText(this.homeTeamName, liveDetails != null ? liveDetails.getHomeCompetitorName() : null);
            TextViewBindingAdapter.setText(this.awayTeamName, liveDetails != null ? liveDetails.getAwayCompetitorName() : null);
        }
    }
}
