/*
 * Binds the fragment_choose_card layout: a toolbar, a recycler view and a progress view, passed to
 * PaymentChooseBinding. Its one variable is a title string, set through setVariable with id 355 or
 * through setTitle. The setter stores the title, sets a dirty bit and asks for a rebind, and
 * executeBindings then copies the title onto the toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

/**
 * Binding for layout fragment_choose_card.
 */
public class FragmentChooseCardBinding extends PaymentChooseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the title changed and 0x2 means a full rebind. It starts with all bits set, so
     * a pass is pending from construction.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        // Slots 1 to 3 hold the toolbar, the recycler view and the progress view, in the order the
        // constructor passes them on.
        sViewsWithIds.put(R.id.progress_view, 3);
    }

    public FragmentChooseCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentChooseCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialToolbar) bindings[1],
                (RecyclerView) bindings[2],
                (LoadingContainerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit. That bit still matches the 0x3 mask, so the toolbar
            // title is reapplied.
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
        // Any id other than 355 returns false, meaning the variable does not belong to this
        // binding.
        if (355 == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that property 355 changed before the rebind is scheduled.
        notifyPropertyChanged(355);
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
        // Example: setTitle("Cards") leaves dirtyFlags at 0x1, and 0x1 & 0x3 is not 0, so the
        // toolbar shows "Cards". A null title is passed straight to the toolbar.
        if ((dirtyFlags & 0x3L) != 0) {
            String title = mTitle;
            this.toolbar.setTitle(title);
        }
    }
}
