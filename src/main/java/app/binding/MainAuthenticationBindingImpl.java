/*
 * Concrete binding for the welcome panel. The constructor maps six slots, two of which are
 * included text-row bindings registered as contained bindings. Setting language or support text
 * stores the value, marks a dirty bit, notifies observers and requests a rebind. executeBindings
 * then pushes each changed string into the matching row's title and executes both rows;
 * invalidation and the pending-binding check also reach both rows.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.selvetia.iqpari.R;

/**
 * Binding for layout layout_main_authentication.
 */
public class MainAuthenticationBindingImpl extends MainAuthenticationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 is language, 0x2 is support text, and 0x4 is full invalidation. The field is -1
     * until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit under the root and use the same layout; slots 4 and 5 receive their
        // bindings.
        sIncludes.setIncludes(0, new String[] {"view_login_text", "view_login_text"}, new int[] {4, 5}, new int[] {R.layout.view_login_text, R.layout.view_login_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_button, 1);
        sViewsWithIds.put(R.id.register_button, 2);
        sViewsWithIds.put(R.id.guest_button, 3);
    }

    public MainAuthenticationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root panel, 1 to 3 are the buttons, and 4 and 5 are the included
        // rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MainAuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[0],
                (MaterialButton) bindings[1],
                (MaterialButton) bindings[2],
                (MaterialButton) bindings[3],
                (ViewLoginTextBinding) bindings[4],
                (ViewLoginTextBinding) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.languageSelector);
        setContainedBinding(this.supportLayout);
        setRootTag(root);
        // Runs after the included bindings are registered, since invalidateAll also invalidates
        // both of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        languageSelector.invalidateAll();
        supportLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included row counts as pending for this binding.
        if (languageSelector.hasPendingBindings()) {
            return true;
        }
        if (supportLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids route to the two setters; a value that is not a String makes the cast throw.
        if (432 == variableId) {
            setLanguage((String) variable);
        } else if (433 == variableId) {
            setSupportText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLanguage(@Nullable String language) {
        this.mLanguage = language;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(432);
        super.requestRebind();
    }

    @Override
    public void setSupportText(@Nullable String supportText) {
        this.mSupportText = supportText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(433);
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
        // Example: after setLanguage the flags are 0x1. Then 0x1 & 0x5 is nonzero, so the language
        // row is updated, while 0x1 & 0x6 is zero, so the support row is skipped. A full
        // invalidation (0x4) matches both masks.
        if ((dirtyFlags & 0x5L) != 0) {
            String language = mLanguage;
            this.languageSelector.setTitle(language);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            String supportText = mSupportText;
            this.supportLayout.setTitle(supportText);
        }
        // The included rows are executed after their titles are set, so they bind the new values
        // in the same pass.
        executeBindingsOn(languageSelector);
        executeBindingsOn(supportLayout);
    }
}
