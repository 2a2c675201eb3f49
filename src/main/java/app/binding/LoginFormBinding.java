/*
 * Binds the login form. Two included text views for login and password take slots 2 and 3 under
 * the root ConstraintLayout, and the buttons, inputs and input layouts come from view-id slots.
 * The two titles are variables that setVariable routes to setters; each setter sets a dirty bit
 * and requests a rebind. The included bindings are also observed as local fields 0 and 1, and
 * their changes set bits through onFieldChange. executeBindings applies visibility from resources
 * and UserStateChecks on a full refresh, pushes changed titles into the children, and then runs
 * their bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.button.MaterialButton;

import adapters.BindingAdapters;
import app.velderio.UserStateChecks;

public class LoginFormBinding extends BaseLoginFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits are 0x1 login child changed, 0x2 password child changed, 0x4 login title, 0x8 password
     * title and 0x10 full refresh.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both includes use the same layout and sit under slot 0, the root. The six id slots
        // follow from 4 to 9, for 10 slots in total.
        sIncludes.setIncludes(0, new String[]{"view_login_text", "view_login_text"}, new int[]{2, 3}, new int[]{R.layout.view_login_text, R.layout.view_login_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_input_login, 4);
        sViewsWithIds.put(R.id.login_edit_text, 5);
        sViewsWithIds.put(R.id.text_input_password, 6);
        sViewsWithIds.put(R.id.password_edit_text, 7);
        sViewsWithIds.put(R.id.button_login, 8);
        sViewsWithIds.put(R.id.button_recover_password, 9);
    }

    public LoginFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private boolean onLoginChildChanged(ViewLoginTextBinding loginChild, int childId) {
        // Only field id 0 from the child marks it dirty; any other id returns false and is
        // ignored.
        if (childId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPasswordChildChanged(ViewLoginTextBinding passwordChild, int childId) {
        if (childId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loginChild.hasPendingBindings()) {
            return true;
        }
        if (passwordChild.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is kept, and both title masks include 0x10, so the titles
            // are reapplied too.
            mDirtyFlags = 0x10L;
        }
        loginChild.invalidateAll();
        passwordChild.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the count of 2 given to the base constructor: 0 is the login
        // include and 1 is the password include.
        switch (localFieldId) {
            case 0:
                return onLoginChildChanged((ViewLoginTextBinding) object, fieldId);
            case 1:
                return onPasswordChildChanged((ViewLoginTextBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (263 == variableId) {
            setLoginTitle((String) variable);
        } else if (344 == variableId) {
            setPasswordTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String loginTitle = this.loginTitle;
        java.lang.String passwordTitle = this.passwordTitle;

        // For example, after only setPasswordTitle, dirtyFlags is 0x8, so only flag_1 is nonzero
        // and only passwordChild gets a new title. Bits 0x1 and 0x2 trigger nothing here beyond
        // the child execution at the end.
        final long flag_0 = dirtyFlags & 0x14L;
        final long flag_1 = dirtyFlags & 0x18L;

        if ((dirtyFlags & 0x10L) != 0) {
            // These values come from resources and a static check, so they are computed only on a
            // full refresh. A later change in UserStateChecks.hasLiveChat() shows only after
            // invalidateAll runs again.
            BindingAdapters.setVisible(mboundView1, mboundView1.getResources().getBoolean(R.bool.isToto));
            BindingAdapters.setVisible(loginChild.getRoot(), getRoot().getResources().getBoolean(R.bool.registration_button));
            BindingAdapters.setVisible(passwordChild.getRoot(), UserStateChecks.hasLiveChat());
        }
        if (flag_0 != 0) {
            loginChild.setTitle(loginTitle);
        }
        if (flag_1 != 0) {
            passwordChild.setTitle(passwordTitle);
        }
        // Runs after the titles are pushed, so each child applies its new title in this same pass.
        ViewDataBinding.executeBindingsOn(loginChild);
        ViewDataBinding.executeBindingsOn(passwordChild);
    }

    @Override
    public void setLoginTitle(String loginTitle) {
        this.loginTitle = loginTitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setPasswordTitle(String passwordTitle) {
        this.passwordTitle = passwordTitle;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(344);
        super.requestRebind();
    }

    private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 because the two includes are observed. The casts follow the
        // base constructor's order, with slot 1 as the third argument and the includes last.
        super(bindingComponent, root, 2, (MaterialButton) bindings[8], (MaterialButton) bindings[9], (MaterialButton) bindings[1], (ConstraintLayout) bindings[0], (CustomTextInputEditText) bindings[5], (CustomTextInputEditText) bindings[7], (StateTextInputLayout) bindings[4], (StateTextInputLayout) bindings[6], (ViewLoginTextBinding) bindings[2], (ViewLoginTextBinding) bindings[3]);
        mboundView1.setTag(null);
        rootLayout.setTag(null);
        // Registers both includes as contained children of this binding.
        setContainedBinding(loginChild);
        setContainedBinding(passwordChild);
        setRootTag(root);
        invalidateAll();
    }

}
