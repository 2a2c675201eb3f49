/*
 * Concrete binding for item_favorite_match that writes a Match's home and away competitor names
 * into two TextViews. setVariable routes id 180 to setMatch, which stores the value, sets dirty
 * bit 0x1, notifies observers and schedules a rebind. executeBindings then takes and clears the
 * flags under the lock and, if any bit in 0x3 is set, updates both texts from mMatch.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.websocket.data.response.Match;

/**
 * Binding for layout item_favorite_match.
 */
public class FavoriteMatchBindingImpl extends FavoriteMatchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_team_text, 1);
        sViewsWithIds.put(R.id.away_team_text, 2);
        sViewsWithIds.put(R.id.favorite_view, 3);
    }

    public FavoriteMatchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FavoriteMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (ImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything. It replaces the flags rather than adding to them,
            // but because executeBindings tests 0x3, a pending 0x1 is still covered.
            mDirtyFlags = 0x2L;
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
        if (180 == variableId) {
            // Casts without a check, so a variable that is not a Match throws ClassCastException,
            // while null passes through and blanks both team names on the next pass.
            setMatch((Match) variable);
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
        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 is nonzero, so the first
        // pass writes the names. A later setMatch leaves 0x1, which also passes, and a null match
        // passes null to both TextViews.
        if ((dirtyFlags & 0x3L) != 0) {
            Match match = mMatch;
            TextViewBindingAdapter.setText(this.homeTeamText, match != null ? match.getHomeCompetitorName() : null);
            TextViewBindingAdapter.setText(this.awayTeamText, match != null ? match.getAwayCompetitorName() : null);
        }
    }
}
