/*
 * Binds fragment_password_reset_confirm_password without any variables. mapBindings fills eight
 * slots, the root plus seven id-mapped views, and the private constructor hands slots 1 to 7 to
 * BaseResetPasswordBinding in order. mDirtyFlags is the only state, guarded by the instance lock:
 * invalidateAll raises it, hasPendingBindings reads it, executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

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
 * Binding for layout fragment_password_reset_confirm_password.
 */
public class RecoverPasswordBinding2 extends BaseResetPasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits guarded by this object's lock; the constructor's invalidateAll replaces the -1
     * start value with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.code_layout, 1);
        sViewsWithIds.put(R.id.optional_view, 2);
        sViewsWithIds.put(R.id.password_edit_text, 3);
        sViewsWithIds.put(R.id.repeat_password_edit_text, 4);
        sViewsWithIds.put(R.id.progress_view, 5);
        sViewsWithIds.put(R.id.submit_button, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }

    public RecoverPasswordBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 is the root and slots 1 to 7 follow the id table; sIncludes is null
        // because there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RecoverPasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (CustomTextInputLayout) bindings[1],
                (LinearLayout) bindings[2],
                (CustomTextInputLayout) bindings[3],
                (CustomTextInputLayout) bindings[4],
                (LoadingContainerView) bindings[5],
                (MaterialButton) bindings[6],
                (MaterialToolbar) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared first and then setRootTag attaches this binding to the root,
        // so later lookups from the view find this object.
        setRootTag(root);
        // Must run after super and after the field initializer; otherwise the -1 start value would
        // stay in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit and then requestRebind schedules executeBindings, which clears it
            // again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing happen under one lock, so a concurrent invalidateAll either
            // lands before this and is cleared, or lands after and stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
