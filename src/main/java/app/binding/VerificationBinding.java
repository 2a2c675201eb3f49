/*
 * Binds a verification screen whose root is a loading container. It holds a profile container, a
 * toolbar, an SMS text, a mobile input layout with its edit text, and a send-code button. The six
 * children are found by id and handed to the base class in that class's own parameter order.
 * Nothing is bound to expressions, so a pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public class VerificationBinding extends BaseVerificationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public VerificationBinding(final DataBindingComponent bindingComponent, final View root) {
        // Seven slots: index 0 is the tagged root and 1 to 6 come from the id table in the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, VerificationBinding.sIncludes, VerificationBinding.sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices, as only hasPendingBindings reads it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Any id returns true without storing a value.
        return true;
    }

    private VerificationBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Base order differs from index order: the button at slot 6 comes first and the toolbar at
        // slot 2 last.
        super(bindingComponent, root, 0, (MaterialButton) array[6], (LinearLayout) array[1], (LoadingContainerView) array[0], (CustomTextInputEditText) array[5], (StateTextInputLayout) array[4], (TextView) array[3], (MaterialToolbar) array[2]);
        this.mDirtyFlags = -1L;
        // Only the root carried a mapping tag, which is cleared once the base class holds it.
        this.loadingContainer.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.container_my_profile, 1);
        // Each id's slot number must match the index cast in the constructor; swapping two entries
        // would hand the wrong view to a typed parameter.
        VerificationBinding.sViewsWithIds.put(R.id.toolbar_verification, 2);
        VerificationBinding.sViewsWithIds.put(R.id.text_sms, 3);
        VerificationBinding.sViewsWithIds.put(R.id.mobile_number_input_layout, 4);
        VerificationBinding.sViewsWithIds.put(R.id.mobile_number_email_edit_text, 5);
        VerificationBinding.sViewsWithIds.put(R.id.button_send_code, 6);
    }
}
