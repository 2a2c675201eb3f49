/*
 * Binds the friend-transfer form layout to the view fields declared in FriendTransferBinding, and
 * has no data variables of its own. The public constructor has mapBindings walk the inflated tree
 * into a ten-slot array. Slot 0 is the root, slots 1 and 3 to 9 are the views listed in
 * sViewsWithIds, and slot 2 is the included view_balance binding. The private constructor casts
 * each slot into a superclass field. The only real rebinding work belongs to the included balance
 * binding: invalidateAll, hasPendingBindings and executeBindings each handle this binding's own
 * dirty flag and then pass through to it.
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
import com.google.android.material.checkbox.MaterialCheckBox;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

/**
 * Binding for layout fragment_transfer_to_friend_from.
 */
public class FragmentTransferToFriendFromBinding extends FriendTransferBinding {

    /**
     * Declares one include under slot 0, the root: layout view_balance goes into slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"view_balance"}, new int[] {2}, new int[] {R.layout.view_balance});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.text_input_transfer_amount, 3);
        sViewsWithIds.put(R.id.text_input_account_id, 4);
        sViewsWithIds.put(R.id.text_input_email, 5);
        sViewsWithIds.put(R.id.text_input_transfer_code, 6);
        sViewsWithIds.put(R.id.terms_check_box, 7);
        sViewsWithIds.put(R.id.terms_text_view, 8);
        sViewsWithIds.put(R.id.submit_button, 9);
    }

    public FragmentTransferToFriendFromBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots is one more than the highest index used, 9 for the submit button; a smaller
        // count would leave views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentTransferToFriendFromBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialToolbar) bindings[1],
                (ViewBalanceBinding) bindings[2],
                (CustomTextInputLayout) bindings[3],
                (CustomTextInputLayout) bindings[4],
                (CustomTextInputLayout) bindings[5],
                (CustomTextInputLayout) bindings[6],
                (MaterialCheckBox) bindings[7],
                (TextView) bindings[8],
                (MaterialButton) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Marks balanceInfo as contained in this binding, so its rebinds are driven from this
        // binding's executeBindings.
        setContainedBinding(this.balanceInfo);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses, and setting it marks a full rebind as
            // pending.
            mDirtyFlags = 0x1L;
        }
        // Invalidates the included binding as well; without this its views would not be refreshed
        // by this call.
        balanceInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included balance binding counts as pending work for this one.
        if (balanceInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and reset under the lock, so an invalidateAll on another thread is not
        // lost between the two steps.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work, which is all this layout has to bind.
        executeBindingsOn(balanceInfo);
    }
}
