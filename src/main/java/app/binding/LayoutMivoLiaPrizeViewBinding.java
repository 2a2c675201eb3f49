/*
 * Binds the prize layout, which has no variables of its own. The constructor maps twelve view
 * slots, hands them to the parent binding, and registers the included winner row as a contained
 * binding. Dirty state here is a single flag. Invalidation, the pending-binding check and
 * execution each also reach the included winner binding, so rebinding this layout rebinds that row
 * too.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;

/**
 * Binding for layout layout_bet_race_prize_view.
 */
public class LayoutMivoLiaPrizeViewBinding extends PrizeItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 11 holds the layout included under the root (slot 0); mapBindings builds its
        // binding there, and the constructor casts it to WinnerItemBinding.
        sIncludes.setIncludes(0, new String[] {"layout_leader_board_list_item"}, new int[] {11}, new int[] {R.layout.layout_leader_board_list_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.free_prize_container, 1);
        sViewsWithIds.put(R.id.place_text, 2);
        sViewsWithIds.put(R.id.prize_type_text, 3);
        sViewsWithIds.put(R.id.amount_text, 4);
        sViewsWithIds.put(R.id.gift_image, 5);
        sViewsWithIds.put(R.id.multi_winners_container, 6);
        sViewsWithIds.put(R.id.multi_place_text, 7);
        sViewsWithIds.put(R.id.winners_count_text, 8);
        sViewsWithIds.put(R.id.multi_points_text, 9);
        sViewsWithIds.put(R.id.winners_recycler, 10);
    }

    public LayoutMivoLiaPrizeViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 to 10 are the views listed in sViewsWithIds, and 11 is
        // the included row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutMivoLiaPrizeViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (ImageView) bindings[5],
                (LinearLayout) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (RecyclerView) bindings[10],
                (WinnerItemBinding) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // Registering the included binding ties it to this one's lifecycle and rebinds.
        // invalidateAll comes last because it reaches winnerItem, which the super constructor has
        // already assigned.
        setContainedBinding(this.winnerItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, and it replaces the -1 the field starts with.
            mDirtyFlags = 0x1L;
        }
        winnerItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (winnerItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are accepted, so every call reports false.
        return false;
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
        // The flags are read and cleared but select nothing, since no view here depends on a
        // variable; only the included row is executed.
        executeBindingsOn(winnerItem);
    }
}
