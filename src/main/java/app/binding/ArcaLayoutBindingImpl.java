/*
 * Concrete binding for layout_withdraw_arca that keeps commissionText in step with a single
 * bindable String. setCommission, or setVariable with the matching id, records a change bit and
 * requests a rebind. Data binding later runs executeBindings, which copies the flags, clears them,
 * and writes the text if either the commission bit or the full-invalidate bit was set. The eight
 * id-tagged views are found once by mapBindings in the constructor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

/**
 * Binding for layout layout_withdraw_arca.
 */
public class ArcaLayoutBindingImpl extends ArcaLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets the array slot that the private constructor casts and passes to the
        // superclass; slot 0 is left for the root.
        sViewsWithIds.put(R.id.amount_input_layout, 1);
        sViewsWithIds.put(R.id.card_holder_edit_text, 2);
        sViewsWithIds.put(R.id.card_number_edit_text, 3);
        sViewsWithIds.put(R.id.card_number_error, 4);
        sViewsWithIds.put(R.id.card_number_input_layout, 5);
        sViewsWithIds.put(R.id.commission_layout, 6);
        sViewsWithIds.put(R.id.commission_text, 7);
        sViewsWithIds.put(R.id.scan_button, 8);
    }

    public ArcaLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ArcaLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CustomTextInputLayout) bindings[1],
                (CustomTextInputEditText) bindings[2],
                (CustomTextInputEditText) bindings[3],
                (TextView) bindings[4],
                (CustomTextInputLayout) bindings[5],
                (LinearLayout) bindings[6],
                (TextView) bindings[7],
                (ImageView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Forces a first pass so commissionText is written even if setCommission is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit. executeBindings tests the mask 0x3, so this bit
            // alone reapplies the text.
            mDirtyFlags = 0x2L;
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
        // Id 418 is the one setCommission also reports through notifyPropertyChanged. A non-String
        // value for it fails the cast with ClassCastException.
        if (418 == variableId) {
            setCommission((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCommission(@Nullable String commission) {
        this.mCommission = commission;
        synchronized (this) {
            // Example: from 0 the flags become 0x1, and 0x1 & 0x3 is nonzero, so the next pass
            // sets commissionText.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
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
        if ((dirtyFlags & 0x3L) != 0) {
            String commission = mCommission;
            TextViewBindingAdapter.setText(this.commissionText, commission);
        }
    }
}
