/*
 * Fills four included favourite-bet buttons from a list of LotteryNumber items. setItems stores
 * the list and sets dirty bit 0x1, while invalidateAll sets bit 0x2 and also invalidates each
 * child. executeBindings relabels all four buttons when either bit is set, then runs each child's
 * pending bindings in the same pass. The lifecycle owner and the pending-binding checks are passed
 * down to the children, so the group behaves as one binding.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selvetia.iqpari.R;

import binding.ViewButtonFavoriteBetBinding;
import lottery.LotteryNumber;

import java.util.List;

/**
 * Binds layout/layout_jalvedor_favorite_bets_buttons.xml to FavoriteBetsBinding. The mapper's class for that layout extends this one.
 */
public class FavoriteBetsBindingImpl extends FavoriteBetsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Five slots: the root at 0 and the four included button layouts at 1 to 4; no other views
        // are looked up, so sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"view_button_favorite_bet", "view_button_favorite_bet", "view_button_favorite_bet", "view_button_favorite_bet"}, new int[] {1, 2, 3, 4}, new int[] {R.layout.view_button_favorite_bet, R.layout.view_button_favorite_bet, R.layout.view_button_favorite_bet, R.layout.view_button_favorite_bet});
    }

    private long mDirtyFlags = -1L;

    public FavoriteBetsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FavoriteBetsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewButtonFavoriteBetBinding) bindings[1], (ViewButtonFavoriteBetBinding) bindings[2], (ViewButtonFavoriteBetBinding) bindings[3], (ViewButtonFavoriteBetBinding) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Registering the children ties them to this binding, so their rebind requests go through
        // this binding's pass.
        setContainedBinding(this.firstBet);
        setContainedBinding(this.secondBet);
        setContainedBinding(this.thirdBet);
        setContainedBinding(this.fourthBet);
        // The four included buttons share the include's id; the bet slip tells them apart by these.
        this.firstBet.button.setId(R.id.favorite_bet_1);
        this.secondBet.button.setId(R.id.favorite_bet_2);
        this.thirdBet.button.setId(R.id.favorite_bet_3);
        this.fourthBet.button.setId(R.id.favorite_bet_4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the flags, then invalidates the children too, because their
        // labels are set only from this pass.
        synchronized (this) { mDirtyFlags = 0x2L; }
        firstBet.invalidateAll();
        secondBet.invalidateAll();
        thirdBet.invalidateAll();
        fourthBet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in any child counts as pending here, because executeBindings runs the
        // children's bindings as part of its own.
        return firstBet.hasPendingBindings() || secondBet.hasPendingBindings() || thirdBet.hasPendingBindings() || fourthBet.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 413 is handled; the list is cast without any check of its element type.
        if (413 == variableId) {
            setItems((List<LotteryNumber>) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItems(List<LotteryNumber> items) {
        this.mItems = items;
        // Bit 0x1 marks the list as changed; observers of id 413 are notified before the rebind is
        // scheduled.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstBet.setLifecycleOwner(lifecycleOwner);
        secondBet.setLifecycleOwner(lifecycleOwner);
        thirdBet.setLifecycleOwner(lifecycleOwner);
        fourthBet.setLifecycleOwner(lifecycleOwner);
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
        List<LotteryNumber> items = mItems;
        // The mask 0x3 covers both a new list and a full invalidation; with neither set, the
        // labels stay as they are, but the children still run.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstBet.setLabel(labelAt(items, 0));
            this.secondBet.setLabel(labelAt(items, 1));
            this.thirdBet.setLabel(labelAt(items, 2));
            this.fourthBet.setLabel(labelAt(items, 3));
        }
        executeBindingsOn(firstBet);
        executeBindingsOn(secondBet);
        executeBindingsOn(thirdBet);
        executeBindingsOn(fourthBet);
    }

    /**
     * Returns null when the list is null or too short, so a list of 2 leaves the third and fourth
     * buttons unlabelled; otherwise it returns the item's label, or String.valueOf its amount when
     * the label is null.
     */
    private static String labelAt(List<LotteryNumber> items, int index) {
        if (items == null || items.size() <= index) return null;
        LotteryNumber item = items.get(index);
        return item.getLabel() != null ? item.getLabel() : String.valueOf(item.getAmount());
    }
}
