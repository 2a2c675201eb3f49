/*
 * Binds an info text and also owns the binding of an included match layout, exposed as
 * jalveDorItem. setInfoText stores the text, marks bit 0x1 and requests a rebind, while bit 0x2
 * means a full refresh. invalidateAll, hasPendingBindings and executeBindings each pass through to
 * the included binding as well, so it is refreshed, checked and executed together with this one.
 * The skip view is located but receives no bound value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.iqpari.R;

/**
 * Binding for layout layout_bet_slip_animation.
 */
public class LayoutJalveDorAnimationBinding extends JalveDorAnimationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // The capacity 4 matches the size of the bindings array. setIncludes says that the include
        // sits directly under the root (index 0), is tagged with the given layout name, and has
        // its binding placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"item_jalvedor_match"}, new int[] {3}, new int[] {R.layout.item_jalvedor_match});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_text, 1);
        sViewsWithIds.put(R.id.skip_tv, 2);
    }

    public LayoutJalveDorAnimationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root, the two id'd text views and the included layout's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutJalveDorAnimationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (BetslipMatchBinding) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Registers the included binding as a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.jalveDorItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full refresh of this row also refresh every value
        // in the included layout.
        jalveDorItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included one still has unapplied changes.
        if (jalveDorItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (431 == variableId) {
            setInfoText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setInfoText(@Nullable String infoText) {
        this.mInfoText = infoText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(431);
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
        // The mask 0x3 is the info-text bit or the full bit. A fresh binding carries 0x2, so the
        // info text is written on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            String infoText = mInfoText;
            TextViewBindingAdapter.setText(this.infoText, infoText);
        }
        // The included binding is executed on every pass, even when this binding's own flags were
        // zero, so changes pending only in the child are still applied.
        executeBindingsOn(jalveDorItem);
    }
}
