/*
 * Binds a user-identity form layout whose only bound part is an included dark spinner. The
 * toolbar, the name, birth-date, passport and code inputs, the status text, the loading view and
 * the next button are handed to the base class, and no values are set on them here. Each pass
 * clears the flags and binds the spinner, and invalidation and pending checks are passed on to the
 * spinner as well.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;

public class UserIdentityBinding extends BaseUserIdentityBinding {

    public UserIdentityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree is mapped into sixteen slots: 0 is the root linear layout, 1 is the container,
        // 2 is the spinner binding, and 3 to 15 are views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private UserIdentityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of watched local field ids; the single id, 0, holds the spinner.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[9]
                , (android.widget.TextView) bindings[14]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[8]
                , (com.selvetia.totogaming.base.view.widgets.LoadingContainerView) bindings[6]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[10]
                , (ViewSpinnerDarkBinding) bindings[2]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[11]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[13]
                , (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
        );
        // Only the container and the root carry layout tags, so only their tags are cleared.
        this.container.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the spinner binding so rebinds it requests go through this binding.
        setContainedBinding(spinner);
        setRootTag(root);
        invalidateAll();
    }


    // Each bit marks a bound value whose views must be refreshed.
    private long mDirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Slot 1, the container, includes view_spinner_dark into slot 2.
        sIncludes.setIncludes(1, new String[]{"view_spinner_dark"}, new int[]{2}, new int[]{R.layout.view_spinner_dark});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_ident, 3);
        sViewsWithIds.put(R.id.text_user_status_bg, 4);
        sViewsWithIds.put(R.id.text_user_status, 5);
        sViewsWithIds.put(R.id.loading, 6);
        sViewsWithIds.put(R.id.group, 7);
        sViewsWithIds.put(R.id.last_name_layout, 8);
        sViewsWithIds.put(R.id.first_name_layout, 9);
        sViewsWithIds.put(R.id.second_last_name_layout, 10);
        sViewsWithIds.put(R.id.text_birth_date, 11);
        sViewsWithIds.put(R.id.text_input_passport_id, 12);
        sViewsWithIds.put(R.id.text_code, 13);
        sViewsWithIds.put(R.id.getInn, 14);
        sViewsWithIds.put(R.id.button_next, 15);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; 0x1 is set only by spinner changes through
            // onChangeSpinner.
            mDirtyFlags = 0x2L;
        }
        spinner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The spinner's pending work counts as this binding's, because executeBindings binds it.
        if (spinner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSpinner((ViewSpinnerDarkBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSpinner(ViewSpinnerDarkBinding Spinner, int fieldId) {
        // Only a whole-binding change, field id 0, is acknowledged; any other field id returns
        // false and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view here reads the flags, so they are only cleared; the spinner is bound on
            // every pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(spinner);
    }
}
