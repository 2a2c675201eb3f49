/*
 * Binds a registration picker row to one BaseData item, showing its name in the name text view.
 * setVariable or setData stores the item and raises dirty bit 0x1, invalidateAll raises 0x2, and
 * requestRebind schedules executeBindings. That method snapshots and clears the flags under the
 * lock and rewrites the text when either bit is set.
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
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;

/**
 * Binding for layout item_registration_country_name.
 */
public class ItemRegistrationCountryNameBinding extends PickerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_text, 1);
        // The divider gets index 2 and is handed to the base class, but no value is bound to it
        // here.
        sViewsWithIds.put(R.id.divider, 2);
    }

    public ItemRegistrationCountryNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemRegistrationCountryNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (View) bindings[2]);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 428 is accepted; any other id returns false so the caller knows this
        // binding ignores it.
        if (428 == variableId) {
            setData((BaseData) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setData(@Nullable BaseData data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(428);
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
            // Copying then zeroing inside the lock lets a setter running during binding mark new
            // work that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BaseData data = mData;
            // Example: after setData the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text is
            // set; a null item writes null text.
            TextViewBindingAdapter.setText(this.nameText, data != null ? data.getName() : null);
        }
    }
}
