/*
 * Binds a tournament row. setTournament, called directly or through setVariable, stores the
 * tournament, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock, and if either was set it writes the
 * tournament's name into nameText. The favourite button is only referenced here, never bound.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

/**
 * Binds layout/item_sport_tournament.xml to TournamentItemBinding. The mapper's class for that layout extends this one.
 */
public class TournamentItemBindingImpl extends TournamentItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and slots 1 and 2 hold these views, so mapBindings is asked for 3
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_text, 1);
        sViewsWithIds.put(R.id.favorite_button, 2);
    }

    private long mDirtyFlags = -1L;

    public TournamentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TournamentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets the name to null before any tournament is given.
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
        // Only this id is accepted. Any other id returns false, telling the caller the variable is
        // not part of this layout.
        if (436 == variableId) {
            setTournament((Tournament) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTournament(Tournament tournament) {
        this.mTournament = tournament;
        synchronized (this) { mDirtyFlags |= 0x1L; }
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
            // Taking and clearing the flags together means a setTournament made during binding
            // sets its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no tournament the text is set to null and shows empty. A tournament whose
            // getName returns "Cup" shows "Cup".
            TextViewBindingAdapter.setText(this.nameText, mTournament != null ? mTournament.getName() : null);
        }
    }
}
