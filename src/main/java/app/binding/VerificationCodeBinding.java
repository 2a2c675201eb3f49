/*
 * Maps a ConstraintLayout-rooted layout's toolbar, image, text and button into the base type's
 * fields and binds no data. Unlike the other bindings here, the root view is also handed to the
 * base type, as layoutRoot, instead of being kept in a private field. A single dirty bit marks a
 * pending pass: invalidateAll sets it, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public class VerificationCodeBinding extends AbstractVerificationCodeBinding  {

    // views with ids
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1;

    static {
        // The four ids map to slots 1 to 4; for example, button_close goes to bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selvetia.iqpari.R.id.toolbar_verification, 1);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.ic_verification_complete, 2);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.text_sms, 3);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.button_close, 4);
    }

    // includes
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;

    public VerificationCodeBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VerificationCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed to the base constructor as well, which is why layoutRoot is
        // already assigned on the next line.
        super(bindingComponent, root, 0
                ,(MaterialButton) bindings[4]
                ,(ConstraintLayout) bindings[0]
                ,(ImageView) bindings[2]
                ,(TextView) bindings[3]
                ,(MaterialToolbar) bindings[1]
        );
        // layoutRoot is the same root view that setRootTag receives next.
        layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The layout of the base type is bound to this class by the mapper, so the cast cannot fail.
     */
    public static VerificationCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (VerificationCodeBinding) AbstractVerificationCodeBinding.inflate(inflater, root, attachToRoot);
    }
}
