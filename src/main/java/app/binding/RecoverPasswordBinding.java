/*
 * Maps the password recovery layout: a toolbar, an info text, a mobile number field, a second
 * input layout, a next button, a loading container and an optional captcha include. The only bound
 * value is the visibility of the second input layout. That value is read from the boolean resource
 * recover_show_user_name whenever the binding is fully invalidated, which happens once in the
 * constructor and again on each invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import adapters.BindingAdapters;

public class RecoverPasswordBinding extends BaseRecoverPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Six views are found by id. The content layout in slot 1 and the input layout in slot 2
        // are not in this map and come from their binding tags, so nine slots are mapped in all.
        sViewsWithIds.put(R.id.captcha_layout, 3);
        sViewsWithIds.put(R.id.toolbar_recover_password, 4);
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.text_recover_info, 6);
        sViewsWithIds.put(R.id.mobile_number_edit_text, 7);
        sViewsWithIds.put(R.id.button_next, 8);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public RecoverPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RecoverPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If no captcha view was mapped in slot 3, the captcha binding passed up is null, so code
        // using it must check for null first.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[8]
            , bindings[3] != null ? CaptchaLayoutBinding.bind((View) bindings[3]) : null
            , (ConstraintLayout) bindings[1]
            , (LoadingContainerView) bindings[5]
            , (CustomTextInputLayout) bindings[7]
            , (TextView) bindings[6]
            , (MaterialToolbar) bindings[4]
            , (CustomTextInputLayout) bindings[2]
        );
        // The tag-bound views have their tags cleared once mapping is done.
        this.contentLayout.setTag(null);
        this.inputLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                // 1L is the only flag; it is the one executeBindings tests to apply the
                // visibility.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The resource is read again on every full refresh and is not cached. The primitive
            // boolean is autoboxed for setVisible.
            BindingAdapters.setVisible(this.inputLayout, this.inputLayout.getResources().getBoolean(R.bool.recover_show_user_name));
        }
    }
}
