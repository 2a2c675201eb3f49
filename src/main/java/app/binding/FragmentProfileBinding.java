/*
 * Binds fragment_profile: mapBindings collects the toolbar and five text rows into a seven-slot
 * array, and the constructor passes them to ProfileBinding in slot order. The one variable, the
 * ProfileViewModel, arrives through setVariable or setViewModel, which stores it, sets dirty bit
 * 0x1 and schedules a rebind. invalidateAll sets bit 0x2 instead, and executeBindings takes and
 * clears whatever bits are pending.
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

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.profile.ProfileViewModel;

/**
 * Binding for layout fragment_profile.
 */
public class FragmentProfileBinding extends ProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2, the
     * full-refresh bit; 0x1 is reserved for a view-model change.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.profile, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.change_password, 4);
        sViewsWithIds.put(R.id.attach_document, 5);
        sViewsWithIds.put(R.id.responsible_gaming, 6);
    }

    public FragmentProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialToolbar) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 392 is the same id setViewModel reports through notifyPropertyChanged, so both paths
        // refer to one variable; any other id returns false as not declared by this layout.
        if (392 == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR-ing keeps any pending full-refresh bit: right after construction the flags are
            // 0x2, and setting the view model makes them 0x3 rather than 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(392);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the same lock the setters use means a setter running
        // concurrently marks its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
