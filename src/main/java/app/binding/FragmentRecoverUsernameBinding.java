/*
 * Binds fragment_recover_username and wires its submit button to a click listener supplied from
 * outside. mapBindings gathers the input layout, loading container, submit button and toolbar into
 * five slots. setOnSubmitClick, called directly or through setVariable with id 419, stores the
 * listener, sets dirty bit 0x1 and requests a rebind. executeBindings then copies the listener
 * onto submitButton whenever that bit or the full-refresh bit 0x2 is set, so a new listener takes
 * effect on the next binding pass, not inside the setter.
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
 * Binding for layout fragment_recover_username.
 */
public class FragmentRecoverUsernameBinding extends BaseRecoverUsernameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_or_phone_layout, 1);
        sViewsWithIds.put(R.id.progress_view, 2);
        sViewsWithIds.put(R.id.submit_button, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    public FragmentRecoverUsernameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentRecoverUsernameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CustomTextInputLayout) bindings[1],
                (LoadingContainerView) bindings[2],
                (MaterialButton) bindings[3],
                (MaterialToolbar) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks everything stale; it is kept apart from the listener's bit 0x1 so that the
            // 0x3 mask in executeBindings catches either cause.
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
        if (419 == variableId) {
            setOnSubmitClick((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnSubmitClick(@Nullable View.OnClickListener onSubmitClick) {
        // A null listener is accepted and is applied to the button as null on the next pass,
        // replacing any earlier listener.
        this.mOnSubmitClick = onSubmitClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(419);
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
        // Example: right after construction the flags are 0x2, so 0x2 & 0x3 is non-zero and the
        // still-null listener is applied; after setOnSubmitClick alone the flags are 0x1 and the
        // new listener is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            View.OnClickListener onSubmitClick = mOnSubmitClick;
            this.submitButton.setOnClickListener(onSubmitClick);
        }
    }
}
