/*
 * Maps a message text view and two buttons from the dialog layout and wires one shared click
 * listener to both buttons. The listener arrives through setClickListener, or through setVariable
 * with id 224. Both set dirty bit 0x1 and request a rebind, while invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags under the lock and reapplies the listener when
 * either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.selvetia.iqpari.R;

/**
 * Binding for layout fragment_dialog_another_device_logged_in.
 */
public class FragmentDialogAnotherDeviceLoggedInBinding extends SessionExpiredBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_text, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.re_login, 3);
    }

    public FragmentDialogAnotherDeviceLoggedInBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDialogAnotherDeviceLoggedInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (MaterialButton) bindings[2],
                (MaterialButton) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full refresh. It is kept distinct from the listener bit 0x1 so
            // executeBindings can test both with one 0x3 mask.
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
        if (224 == variableId) {
            // Throws ClassCastException if the value is not a View.OnClickListener. Null is
            // accepted and clears the listener on the next rebind.
            setClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(224);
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
        // For example, right after construction the flags are 0x2, and 0x2 & 0x3 = 2. So both
        // buttons get the current listener, which is null until one is set, and that listener
        // receives clicks from close and reLogin alike.
        if ((dirtyFlags & 0x3L) != 0) {
            View.OnClickListener clickListener = mClickListener;
            this.close.setOnClickListener(clickListener);
            this.reLogin.setOnClickListener(clickListener);
        }
    }
}
