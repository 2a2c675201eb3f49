/*
 * Binds the fragment_create_new_password layout: a toolbar, a description text, username, password
 * and confirm inputs, a submit button and a loading view, passed to CreateNewPasswordBinding. It
 * has three variables: a description resource id, a login string and a submit click listener. Each
 * setter stores its value, sets its own dirty bit, notifies observers and asks for a rebind.
 * executeBindings then applies only the parts whose bits, or the full-rebind bit, are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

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
 * Binding for layout fragment_create_new_password.
 */
public class FragmentCreateNewPasswordBinding extends CreateNewPasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 is the description, 0x2 the login, 0x4 the submit listener, and 0x8 means
     * everything. It starts at all ones, so bindings are pending at first.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.description_text, 2);
        sViewsWithIds.put(R.id.one_new_username, 3);
        sViewsWithIds.put(R.id.one_new_password, 4);
        sViewsWithIds.put(R.id.one_confirm_password, 5);
        sViewsWithIds.put(R.id.submit_button, 6);
        sViewsWithIds.put(R.id.loading_view, 7);
    }

    public FragmentCreateNewPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentCreateNewPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialToolbar) bindings[1],
                (TextView) bindings[2],
                (CustomTextInputLayout) bindings[3],
                (CustomTextInputLayout) bindings[4],
                (CustomTextInputLayout) bindings[5],
                (MaterialButton) bindings[6],
                (LoadingContainerView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 appears in all three masks in executeBindings, so a full invalidation reapplies
            // the description, the login visibility and the listener.
            mDirtyFlags = 0x8L;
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
        // The ids map to setDescription, setLogin and setOnSubmitClick. Any other id returns
        // false. A null value for id 423 throws NullPointerException when the Integer is unboxed.
        if (423 == variableId) {
            setDescription((Integer) variable);
        } else if (424 == variableId) {
            setLogin((String) variable);
        } else if (419 == variableId) {
            setOnSubmitClick((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setDescription(int description) {
        // The value is stored as a plain int, so 0 is the only value executeBindings skips.
        this.mDescription = description;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(423);
        super.requestRebind();
    }

    @Override
    public void setLogin(@Nullable String login) {
        this.mLogin = login;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(424);
        super.requestRebind();
    }

    @Override
    public void setOnSubmitClick(@Nullable View.OnClickListener onSubmitClick) {
        this.mOnSubmitClick = onSubmitClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        // The mask 0x9 is the description bit plus the full-rebind bit. A description of 0 skips
        // setText and leaves whatever text the view already shows. Any other value is passed to
        // setText(int), which treats it as a string resource id.
        if ((dirtyFlags & 0x9L) != 0) {
            int description = mDescription;
            if (description != 0) {
                this.descriptionText.setText(description);
            }
        }
        // The mask 0xa is the login bit plus the full-rebind bit.
        if ((dirtyFlags & 0xaL) != 0) {
            String login = mLogin;
            // Example: a login of null or "" shows the new-username field (VISIBLE), while "abc"
            // hides it (GONE).
            this.oneNewUsername.setVisibility(login == null || login.isEmpty() ? View.VISIBLE : View.GONE);
        }
        // The mask 0xc is the submit-listener bit 0x4 plus the full-rebind bit 0x8, so the
        // listener may be null.
        if ((dirtyFlags & 0xcL) != 0) {
            View.OnClickListener onSubmitClick = mOnSubmitClick;
            this.submitButton.setOnClickListener(onSubmitClick);
        }
    }
}
