/*
 * Concrete binding for the super toto draw row: it maps the date and name views by id and accepts
 * one variable, the LotteryOrderItem, under id 176. setOrderItem stores the item, raises dirty bit
 * 0x1, notifies observers and requests a rebind; invalidateAll sets bit 0x2. executeBindings only
 * takes and clears the flags and writes to neither text view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotteryOrderItem;

/**
 * Binding for layout item_super_toto_draw.
 */
public class ItemSuperTotoDrawBinding2 extends ItemSuperTotoDrawBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.draw_date, 1);
        // Index 1 is the draw date and index 2 the draw name, matching the casts below.
        sViewsWithIds.put(R.id.draw_name, 2);
    }

    public ItemSuperTotoDrawBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSuperTotoDrawBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any flag is set, that is from construction or a setter until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false; a value that is not a LotteryOrderItem throws
        // ClassCastException.
        if (176 == variableId) {
            setOrderItem((LotteryOrderItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOrderItem(@Nullable LotteryOrderItem orderItem) {
        this.mOrderItem = orderItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(176);
        // The new item reaches observers through notifyPropertyChanged; the scheduled pass changes
        // no view.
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
    }
}
