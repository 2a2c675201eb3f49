/*
 * Binds the phone-verification screen: a NestedScrollView root wrapping a ConstraintLayout that
 * holds an included toolbar and the phone, date, period and comment inputs. It has no variables,
 * and its only dynamic part is the toolbar binding, observed as local field 0. A toolbar change
 * therefore sets bit 0x1, and hasPendingBindings and invalidateAll also consult or reset that
 * child. executeBindings clears the flags and runs the toolbar's pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class PhoneVerificationBinding extends BasePhoneVerificationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Bits are 0x1 toolbar changed and 0x2 full refresh. The initial -1 keeps the binding pending
     * until the first pass.
     */
    private long mDirtyFlags = -1L;

    public PhoneVerificationBinding(DataBindingComponent bindingComponent, View root) {
        // The static block below fills sIncludes and sViewsWithIds when the class is initialised,
        // which happens before any constructor runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The toolbar include takes slot 2 inside slot 1, the ConstraintLayout; slot 0 is the
        // scroll-view root.
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.number_layout, 3);
        sViewsWithIds.put(R.id.phone_code, 4);
        sViewsWithIds.put(R.id.text_input_phone_code, 5);
        sViewsWithIds.put(R.id.text_input_phone_number, 6);
        sViewsWithIds.put(R.id.date_input, 7);
        sViewsWithIds.put(R.id.text_input_time_period, 8);
        sViewsWithIds.put(R.id.comment, 9);
        sViewsWithIds.put(R.id.comment_count, 10);
        sViewsWithIds.put(R.id.button, 11);
    }

    private boolean onToolbarChanged(ToolbarBinding toolbarBinding, int localFieldId) {
        // Only id 0 from the toolbar marks this binding dirty; other ids return false.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        // Pending work in the toolbar counts as pending for the whole screen.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the full-refresh bit only, and also invalidates the toolbar so both rebind
            // together.
            mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs regardless of which bit was set, because the toolbar is the only part that has
        // anything to refresh.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    private PhoneVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the observed toolbar binding. Slots 0 and 1 are kept
        // in this class's own fields instead of being passed up.
        super(bindingComponent, root, 1, (MaterialButton) bindings[11], (CustomTextInputLayout) bindings[9], (MaterialTextView) bindings[10], (CustomTextInputLayout) bindings[7], (LinearLayout) bindings[3], (StateTextInputLayout) bindings[4], (CustomTextInputEditText) bindings[5], (CustomTextInputLayout) bindings[6], (CustomTextInputLayout) bindings[8], (ToolbarBinding) bindings[2]);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Registers the toolbar include as a contained child of this binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

}
