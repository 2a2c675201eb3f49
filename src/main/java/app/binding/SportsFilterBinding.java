/*
 * Holds references to a sports filter form: a toolbar; keyword, sport type, country, championship
 * and from-to inputs, each with its layout; and a filter button. They all sit inside a
 * LoadingContainerView that is itself the root. There are no variables or observable fields, so
 * executeBindings only clears the dirty flag. Reading and writing the field values is left to the
 * code that holds this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public class SportsFilterBinding extends BaseSportsFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // All twelve children are found by id in slots 1 to 12. The root takes slot 0, giving the
        // 13 slots passed to mapBindings.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.keyword_input_layout, 2);
        sViewsWithIds.put(R.id.keyword_edit_text, 3);
        sViewsWithIds.put(R.id.sport_type_input_layout, 4);
        sViewsWithIds.put(R.id.sport_type_edit_text, 5);
        sViewsWithIds.put(R.id.country_input_layout, 6);
        sViewsWithIds.put(R.id.country_edit_text, 7);
        sViewsWithIds.put(R.id.championship_input_layout, 8);
        sViewsWithIds.put(R.id.championship_edit_text, 9);
        sViewsWithIds.put(R.id.from_to_input_layout, 10);
        sViewsWithIds.put(R.id.from_to_edit_text, 11);
        sViewsWithIds.put(R.id.filterButton, 12);
    }

    private long mDirtyFlags = -1L;

    public SportsFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SportsFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (CustomTextInputEditText) bindings[9]
            , (StateTextInputLayout) bindings[8]
            , (CustomTextInputEditText) bindings[7]
            , (StateTextInputLayout) bindings[6]
            , (MaterialButton) bindings[12]
            , (CustomTextInputEditText) bindings[11]
            , (StateTextInputLayout) bindings[10]
            , (CustomTextInputEditText) bindings[3]
            , (StateTextInputLayout) bindings[2]
            , (LoadingContainerView) bindings[0]
            , (CustomTextInputEditText) bindings[5]
            , (StateTextInputLayout) bindings[4]
            , (MaterialToolbar) bindings[1]
        );
        // The root is the loading container itself, so its tag is cleared here and there is no
        // separate root layout field.
        this.loadingContainer.setTag(null);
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
                // 1L is the only bit. Its sole effect is that hasPendingBindings reports true
                // until the next pass.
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
        // There are no bound expressions, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
