/*
 * Connects the live match item layout to MatchItemBinding: it finds five views by id, hands them
 * to the parent's constructor and tags the root. The layout declares no variables, so setVariable
 * rejects every id. executeBindings only clears the single dirty bit that invalidateAll sets.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;

import binding.MatchItemBinding;

/**
 * Binds layout/item_live_match.xml to binding.MatchItemBinding.
 */
public class LiveMatchBinding extends MatchItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the ids use slots 1 to 5 and the slot count passed is 6.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_now_view, 1);
        sViewsWithIds.put(R.id.scheduled_view, 2);
        sViewsWithIds.put(R.id.home_team_text, 3);
        sViewsWithIds.put(R.id.away_team_text, 4);
        sViewsWithIds.put(R.id.stakes_view, 5);
    }

    private long mDirtyFlags = -1L;

    public LiveMatchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LiveMatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write, so clearing the flag is all a pass does; it is what makes
        // hasPendingBindings report false afterwards.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
