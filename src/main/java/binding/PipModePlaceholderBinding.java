/*
 * Fills the picture-in-picture placeholder from three variables: a click listener for the action
 * button, an icon resource id and a message string. Each setter stores its value, sets its own
 * dirty bit (0x1 listener, 0x2 icon, 0x4 message) and requests a rebind. invalidateAll sets 0x8,
 * which every mask in executeBindings includes. executeBindings snapshots and clears the flags
 * under the lock, then updates only the views whose own bit, or the full-refresh bit, is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.selvetia.iqpari.R;

import bindings.LayoutLiveStatusBinding;

/**
 * Binds layout/layout_pip_mode_placeholder.xml to bindings.LayoutLiveStatusBinding.
 */
public class PipModePlaceholderBinding extends LayoutLiveStatusBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_icon, 1);
        sViewsWithIds.put(R.id.status_message, 2);
        sViewsWithIds.put(R.id.action_button, 3);
    }

    private long mDirtyFlags = -1L;

    public PipModePlaceholderBinding(DataBindingComponent bindingComponent, View root) {
        // There are four slots: the root at 0, then the icon, the message and the button at 1 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PipModePlaceholderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (MaterialButton) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x8L; }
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
        // The ids are checked in turn, and each one routes to its setter. An unknown id returns
        // false.
        if (400 == variableId) {
            setActionClickListener((View.OnClickListener) variable);
        } else if (433 == variableId) {
            // The cast unboxes an Integer, so a null value here throws NullPointerException.
            setStatusIcon((int) variable);
        } else if (434 == variableId) {
            setStatusMessage((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActionClickListener(View.OnClickListener actionClickListener) {
        this.mActionClickListener = actionClickListener;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(400);
        super.requestRebind();
    }

    @Override
    public void setStatusIcon(int statusIcon) {
        this.mStatusIcon = statusIcon;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(433);
        super.requestRebind();
    }

    @Override
    public void setStatusMessage(String statusMessage) {
        this.mStatusMessage = statusMessage;
        synchronized (this) { mDirtyFlags |= 0x4L; }
        notifyPropertyChanged(434);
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
        View.OnClickListener actionClickListener = mActionClickListener;
        int statusIcon = mStatusIcon;
        String statusMessage = mStatusMessage;
        // Mask 0x9 is the listener bit 0x1 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            this.actionButton.setOnClickListener(actionClickListener);
            // The button is shown only while a listener is set. Passing null hides it with GONE,
            // so it also takes no layout space.
            this.actionButton.setVisibility(actionClickListener != null ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // An icon id of 0 is skipped, leaving the image the view already has.
            if (statusIcon != 0) this.statusIcon.setImageResource(statusIcon);
        }
        // Mask 0xc is the message bit 0x4 plus 0x8. A null message sets null text.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.statusMessage, statusMessage);
        }
    }
}
