/*
 * Binds a results-filter row to an ItemBuilder.Item, showing the item's text in the title view.
 * setItem records dirty bit 0x1 and invalidateAll bit 0x2; executeBindings reads and clears these
 * under the lock and updates the title when either is set and an item is present.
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

import app.ui.ItemBuilder;
import com.selvetia.iqpari.R;

/**
 * Binding for layout item_results_filter_param.
 */
public class ItemResultsFilterParamBinding extends SelectionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title text is mapped, at index 1; the root is index 0.
        sViewsWithIds.put(R.id.title_text, 1);
    }

    public ItemResultsFilterParamBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemResultsFilterParamBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2, which the 0x3 mask in executeBindings treats as a full
            // rebind.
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
        // Id 92 selects the item; other ids return false.
        if (92 == variableId) {
            setItem((ItemBuilder.Item) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable ItemBuilder.Item item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        // The new item shows only after the scheduled executeBindings runs, not when this returns.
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
        if ((dirtyFlags & 0x3L) != 0) {
            ItemBuilder.Item item = mItem;
            // With a null item nothing is written, so the title keeps its previous text; example:
            // setItem(null) after an item leaves that item's text showing.
            if (item != null) {
                TextViewBindingAdapter.setText(this.titleText, item.getText());
            }
        }
    }
}
