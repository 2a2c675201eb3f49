/*
 * Binds the fragment_change_password layout: a toolbar, three password input layouts, a submit
 * button and a loader, passed to ChangePasswordFragmentBinding. Its one variable is a click
 * listener, set through setVariable with id 224 or through setClickListener directly. The setter
 * stores the value, sets a dirty bit and asks for a rebind. executeBindings later takes a snapshot
 * of the bits and puts the listener on the submit button.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

/**
 * Binding for layout fragment_change_password.
 */
public class FragmentChangePasswordBinding extends ChangePasswordFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the click listener changed and 0x2 means everything must be rebound. It starts
     * at all ones, so bindings are pending from the start.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.old_password, 2);
        sViewsWithIds.put(R.id.new_password, 3);
        sViewsWithIds.put(R.id.confirm_password, 4);
        sViewsWithIds.put(R.id.submit_button, 5);
        sViewsWithIds.put(R.id.loader, 6);
    }

    public FragmentChangePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialToolbar) bindings[1],
                (CustomTextInputLayout) bindings[2],
                (CustomTextInputLayout) bindings[3],
                (CustomTextInputLayout) bindings[4],
                (MaterialButton) bindings[5],
                (LoadingContainerView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. It falls inside executeBindings' 0x3 mask, so the
            // listener is applied after a full invalidation even if setClickListener was never
            // called.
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
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (224 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // The field is written outside the lock; only the dirty-bit update is synchronized.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that property 224 changed, before the rebind is requested.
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
        // Example: after setClickListener alone, dirtyFlags is 0x1, and after invalidateAll it is
        // 0x2. Either value matches the mask 0x3, so the button gets the current listener, which
        // may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            View.OnClickListener clickListener = mClickListener;
            this.submitButton.setOnClickListener(clickListener);
        }
    }
}
