/*
 * Binds the fragment_authentication layout, which has no variables of its own but includes
 * layout_main_authentication and layout_login, each with its own binding. Construction maps the
 * root and both child bindings, registers the children as contained bindings and invalidates
 * everything. Each lifecycle call is passed on: invalidateAll marks this binding and both
 * children, hasPendingBindings is true if any of the three is dirty, and executeBindings clears
 * its own flag and then runs both children.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;

/**
 * Binding for layout fragment_authentication.
 */
public class FragmentAuthenticationBinding extends LoginFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // Three slots: slot 0 is the root, and slots 1 and 2 hold the two included layouts.
        // setIncludes attaches them under the root at index 0, so mapBindings puts the child
        // bindings in slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_main_authentication", "layout_login"}, new int[] {1, 2}, new int[] {R.layout.layout_main_authentication, R.layout.layout_login});
        sViewsWithIds = null;
    }

    public FragmentAuthenticationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentAuthenticationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[0],
                (MainAuthenticationBinding) bindings[1],
                (BaseLoginFormBinding) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Makes each child treat this binding as its container, so a rebind request from a child
        // is passed up here.
        setContainedBinding(this.welcomeLayout);
        setContainedBinding(this.loginLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The children are invalidated as well, so a full rebind also reaches the included
        // layouts.
        welcomeLayout.invalidateAll();
        loginLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flag
        // is clear.
        if (welcomeLayout.hasPendingBindings()) {
            return true;
        }
        if (loginLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
        // The children's bindings run inside this binding's pass, the welcome layout first and
        // then the login layout.
        executeBindingsOn(welcomeLayout);
        executeBindingsOn(loginLayout);
    }
}
