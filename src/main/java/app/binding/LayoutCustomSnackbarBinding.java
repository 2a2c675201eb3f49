/*
 * Binds a custom snackbar: the icon, title, description and action button are looked up by id, and
 * two variables, the action label and the action click listener, are pushed onto the button. Each
 * setter records its own dirty bit and requests a rebind. executeBindings then updates only the
 * button properties whose bits, or the full-invalidation bit, are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import com.selvetia.iqpari.R;

/**
 * Binding for layout layout_custom_snackbar.
 */
public class LayoutCustomSnackbarBinding extends SnackbarMessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 tracks the action text, 0x2 the click listener and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.description_text, 3);
        sViewsWithIds.put(R.id.action_button, 4);
    }

    public LayoutCustomSnackbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, and the icon, title, description and action button at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutCustomSnackbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (MaterialButton) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is included in both masks in executeBindings, so after invalidation the text and
            // the listener are reapplied together.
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
        // Ids other than 438 and 439 return false, which tells the caller this binding has no such
        // variable.
        if (438 == variableId) {
            setActionText((String) variable);
        } else if (439 == variableId) {
            setOnActionClick((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActionText(@Nullable String actionText) {
        this.mActionText = actionText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(438);
        super.requestRebind();
    }

    @Override
    public void setOnActionClick(@Nullable View.OnClickListener onActionClick) {
        this.mOnActionClick = onActionClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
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
        // 0x5 matches a text change or a full invalidation. Example: after setOnActionClick alone
        // the flags are 0x2, and 0x2 & 0x5 is 0, so the label is not rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            String actionText = mActionText;
            TextViewBindingAdapter.setText(this.actionButton, actionText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            View.OnClickListener onActionClick = mOnActionClick;
            // A null listener is passed straight through, which removes any listener set earlier.
            this.actionButton.setOnClickListener(onActionClick);
        }
    }
}
