/*
 * Implements the tab badge binding with dirty bits. setTitle sets 0x1, setCount sets 0x2 and
 * invalidateAll sets 0x4, and each then requests a rebind. executeBindings copies and clears the
 * bits. It refreshes only the text views whose own bit, or the full-refresh bit, is set.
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

/**
 * Binding for layout tab_history_badge.
 */
public class TabItemBindingImpl extends TabItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at construction, and the constructor's invalidateAll replaces the value
     * with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.count_text, 2);
    }

    public TabItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            mDirtyFlags = 0x4L;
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
        // Id 355 routes to setTitle and id 441 to setCount. A null count fails on unboxing to int.
        // Any other id returns false and changes nothing.
        if (355 == variableId) {
            setTitle((String) variable);
        } else if (441 == variableId) {
            setCount((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(355);
        super.requestRebind();
    }

    @Override
    public void setCount(int count) {
        this.mCount = count;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(441);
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
        // 0x5 is the title bit plus the full-refresh bit. After setTitle alone the flags are 0x1,
        // so the title is written and the count text is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            String title = mTitle;
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // 0x6 is the count bit plus the full-refresh bit. After setCount(7) the flags are 0x2, and
        // 0x2 & 0x6 is nonzero, so countText shows "7".
        if ((dirtyFlags & 0x6L) != 0) {
            int count = mCount;
            TextViewBindingAdapter.setText(this.countText, String.valueOf(count));
        }
    }
}
