/*
 * Fills a title and value row from two strings that are set independently. Each setter stores its
 * string in an inherited field, sets its own dirty bit (0x1 for title, 0x2 for value) and requests
 * a rebind; invalidateAll sets 0x4 to refresh both. executeBindings tests each view against its
 * own bit plus 0x4, so setting only one string rewrites only that view.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.iqpari.R;

/**
 * Title and value row of the bet, deposit and withdrawal details.
 */
public class ViewMyBetDetailsRowBinding extends app.binding.ViewMyBetDetailsRowBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.value_text, 2);
    }

    private long mDirtyFlags = -1L;

    public ViewMyBetDetailsRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewMyBetDetailsRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is passed in as the row's LinearLayout before its tag is cleared.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 is part of both masks below, so a full refresh writes both texts.
        synchronized (this) { mDirtyFlags = 0x4L; }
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
        // Ids 355 and 439 map to the title and the value; any other id returns false.
        if (355 == variableId) {
            setTitle((String) variable);
        } else if (439 == variableId) {
            setValue((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(355);
        super.requestRebind();
    }

    public void setValue(String value) {
        this.mValue = value;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(439);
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
        String title = mTitle;
        String value = mValue;
        // Mask 0x5 means title or full refresh: with flags 0x2 from setValue alone, 0x2 & 0x5 is 0
        // and the title is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Mask 0x6 means value or full refresh: flags 0x1 from setTitle alone give 0x1 & 0x6 = 0,
        // so the value is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, value);
        }
    }
}
