/*
 * Keeps the two TextViews of a score row in step with a Score variable. setScore, reached directly
 * or through setVariable, stores the score, sets a dirty bit and asks for a rebind. invalidateAll
 * sets a second bit. executeBindings takes and clears both bits, then writes both scores as text
 * when either bit was set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.websocket.data.response.Score;

/**
 * Binds layout/item_match_detail_scores.xml to ScoreItemBinding. The mapper's class for that layout extends this one.
 */
public class ScoreItemBindingImpl extends ScoreItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each layout view id to its slot in the bindings array. Slot 0 is the root, which is
        // why mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_score_text, 1);
        sViewsWithIds.put(R.id.away_score_text, 2);
    }

    private long mDirtyFlags = -1L;

    public ScoreItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ScoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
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
        if (425 == variableId) {
            setScore((Score) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setScore(Score score) {
        this.mScore = score;
        // Bit 0x1 marks a new score. executeBindings tests it together with invalidateAll's 0x2
        // through the 0x3 mask.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(425);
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
            // Reading and clearing the flags in one locked step means a setScore made during
            // binding sets its bit again and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Score score = mScore;
        // After construction the flags are 0x2, so with no score both texts are set to null and
        // show empty. After setScore with home 2 and away 1, they become "2" and "1".
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.homeScoreText, score != null ? String.valueOf(score.getHomeScore()) : null);
            TextViewBindingAdapter.setText(this.awayScoreText, score != null ? String.valueOf(score.getAwayScore()) : null);
        }
    }
}
