/*
 * Concrete binding for fragment_notification_history_filter that only resolves six views by id and
 * hands them to NotificationFilterBindingBase. The views are a toolbar, two text-input layouts
 * with their edit texts, and a filter button. It binds no variables, so its dirty-flag cycle only
 * tracks the full-invalidation bit set at construction and cleared by the first executeBindings.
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
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

/**
 * Binding for layout fragment_notification_history_filter.
 */
public class NotificationFilterBinding extends NotificationFilterBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor. For example,
        // R.id.date_text maps to slot 5, which is cast to CustomTextInputEditText and becomes
        // dateText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.notification_type_layout, 2);
        sViewsWithIds.put(R.id.notification_type_text, 3);
        sViewsWithIds.put(R.id.date_layout, 4);
        sViewsWithIds.put(R.id.date_text, 5);
        sViewsWithIds.put(R.id.filterButton, 6);
    }

    public NotificationFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 and the six id-mapped views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * bindings[0] is the root; it is not passed to the base class, only cleared of its tag.
     */
    private NotificationFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialToolbar) bindings[1],
                (CustomTextInputLayout) bindings[2],
                (CustomTextInputEditText) bindings[3],
                (CustomTextInputLayout) bindings[4],
                (CustomTextInputEditText) bindings[5],
                (MaterialButton) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules a bind pass even though executeBindings has nothing to update, so
        // hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Returns false for every id, so setting a variable on this binding has no effect.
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
    }
}
