/*
 * Controls the inner-screen toolbar: whether the back button shows and what the title reads.
 * setShowBack and setTitle store their value, set bit 0x1 or 0x2 in a dirty mask guarded by the
 * instance lock, and request a rebind. invalidateAll sets 0x4, and executeBindings applies each
 * part whose own bit or 0x4 is present. The root view itself is exposed as the toolbar field.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.selvetia.iqpari.R;

/**
 * Toolbar of the inner screens: back button and title.
 */
public class ToolbarInternalBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        // The root toolbar takes slot 0, so these are slots 1 and 2 of three.
        sViewsWithIds.put(R.id.title_text, 2);
    }

    public final MaterialToolbar toolbar;
    public final ImageView backButton;
    public final TextView titleText;
    private boolean mShowBack;
    private String mTitle;
    private long mDirtyFlags = -1L;

    public ToolbarInternalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarInternalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (MaterialToolbar) bindings[0];
        this.backButton = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        if (427 == variableId) {
            // Casting to boolean unboxes the value, so a null passed for id 427 throws
            // NullPointerException.
            setShowBack((boolean) variable);
        } else if (355 == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setShowBack(boolean showBack) {
        this.mShowBack = showBack;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(427);
        super.requestRebind();
    }

    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(355);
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
            // Taking and clearing the mask together under the lock lets a setter that runs during
            // this pass leave its bit for the next one.
            mDirtyFlags = 0;
        }
        boolean showBack = mShowBack;
        String title = mTitle;
        // Example: after only setTitle, the mask is 0x2. Since 0x2 & 0x5 is 0, the back button is
        // left alone, and since 0x2 & 0x6 is nonzero, the title is written. On the first pass
        // (0x4) both are written, and the back button is hidden because mShowBack defaults to
        // false.
        if ((dirtyFlags & 0x5L) != 0) {
            this.backButton.setVisibility(showBack ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
