/*
 * Connects an item_settings row to an ObservableItem. setItem stores the item, marks it dirty and
 * asks for a rebind, and executeBindings later copies the item's name and text into the title and
 * subtitle views. A 64-bit dirty mask, read and written under the instance lock, records what
 * changed between a set call and the next bind pass. invalidateAll forces a full pass, and the
 * constructor calls it so the views are filled once even if no item is ever set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.iqpari.R;

import app.data.ObservableItem;

/**
 * Binds layout/item_settings.xml to SettingsItemBinding. The mapper's class for that layout extends this one.
 */
public class SettingsItemBindingImpl extends SettingsItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 4 are the slots these views take in the array mapBindings returns; slot 0
        // holds the root, which is why the count passed below is 5.
        sViewsWithIds.put(R.id.item_container, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
        sViewsWithIds.put(R.id.switch_view, 4);
    }

    private long mDirtyFlags = -1L;

    public SettingsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SettingsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (SwitchCompat) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 means rebind everything; executeBindings tests 0x3, so this bit alone makes both
        // texts be written.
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
        if (87 == variableId) {
            setItem((ObservableItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(ObservableItem item) {
        this.mItem = item;
        // Bit 0x1 marks the item as changed, and OR keeps any bit already pending.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(87);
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
            // Reading and clearing the mask in one locked step means a setItem arriving during the
            // update sets a fresh bit and gets its own pass instead of being wiped.
            mDirtyFlags = 0;
        }
        ObservableItem item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item clears both texts rather than leaving the previous values in the views.
            TextViewBindingAdapter.setText(this.titleText, item != null ? item.getName() : null);
            TextViewBindingAdapter.setText(this.subtitleText, item != null ? item.getText() : null);
        }
    }
}
