/*
 * Shows a tournament's name in a single text view, implementing TournamentItemBinding.
 * setTournament, reached directly or through setVariable with id 442, stores the tournament in the
 * inherited mTournament field, sets dirty bit 0x1, notifies observers and requests a rebind.
 * invalidateAll sets bit 0x2. executeBindings clears the flags, and when either bit is set it
 * writes the name into nameText.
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
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

/**
 * Binding for layout item_match_tournament_name.
 */
public class ItemMatchTournamentNameBinding extends TournamentItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_text, 1);
    }

    public ItemMatchTournamentNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root and slot 1 is the name_text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemMatchTournamentNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind; assigning it replaces any pending 0x1, which the full
            // rebind covers anyway.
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
        // Only id 442 is accepted; any other id returns false, so the caller knows this binding
        // has no such variable.
        if (442 == variableId) {
            setTournament((Tournament) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTournament(@Nullable Tournament tournament) {
        this.mTournament = tournament;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 442 are notified before the rebind is requested.
        notifyPropertyChanged(442);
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
            // Flags are read and cleared under the lock, so a concurrent setTournament is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0x3 covers both the setTournament bit and the invalidateAll bit.
        if ((dirtyFlags & 0x3L) != 0) {
            Tournament tournament = mTournament;
            CharSequence name = null;
            if (tournament != null) {
                name = tournament.getName();
            }
            // The text is written even when tournament is null, so setTournament(null) clears the
            // name; the city row above instead leaves its text unchanged in that case.
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }
}
