/*
 * Fills a release note row from one ReleaseNoteData: its title and date go into two text views.
 * setData records bit 0x1 and invalidateAll bit 0x2 in mDirtyFlags; requestRebind then leads to
 * executeBindings, which takes and clears the flags under the lock and writes both texts when
 * either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData;

/**
 * Binding for layout item_about_app_row.
 */
public class ItemReleaseNoteBindingImpl extends ItemReleaseNoteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 3 match the casts in the private constructor: container, title, date.
        sViewsWithIds.put(R.id.row_container, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.date_text, 3);
    }

    public ItemReleaseNoteBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 array slots: the root at index 0 and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemReleaseNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills both texts even if setData is never
        // called.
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
        // Id 428 is the only variable; the cast throws ClassCastException if the value is not a
        // ReleaseNoteData.
        if (428 == variableId) {
            setData((ReleaseNoteData) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setData(@Nullable ReleaseNoteData data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the data property first, then schedules the rebind rather than
        // binding at once.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReleaseNoteData data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, data != null ? data.getTitle() : null);
            // A null note clears both texts, since each receives null instead of keeping an
            // earlier value.
            TextViewBindingAdapter.setText(this.dateText, data != null ? data.getDate() : null);
        }
    }
}
