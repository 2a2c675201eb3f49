/*
 * Binds a title, a name and a visibility flag to a small layout with two text views. Each setter
 * stores its value in a field inherited from EuroTimeUnitBinding, sets its own bit in mDirtyFlags
 * under the instance lock, announces the change and asks for a rebind. On the next binding pass,
 * executeBindings takes and clears the flags and writes only the views whose bit is set. Bit 0x8
 * stands for "everything", and invalidateAll sets it, so the first pass after construction writes
 * all three targets.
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
 * Binding for layout layout_home_euro_time.
 */
public class LayoutHomeEuroTimeBinding extends EuroTimeUnitBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * single full-rebind bit 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is always the
        // root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.value_text, 1);
        sViewsWithIds.put(R.id.name_text, 2);
    }

    public LayoutHomeEuroTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root plus the two id'd views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutHomeEuroTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough here, because bit 0x8 alone makes
            // executeBindings refresh every view.
            mDirtyFlags = 0x8L;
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
        // Routes a generic variable id to its typed setter and returns false for ids this layout
        // does not use. The Boolean for visibility is unboxed, so it must not be null.
        if (355 == variableId) {
            setTitle((String) variable);
        } else if (413 == variableId) {
            setName((String) variable);
        } else if (414 == variableId) {
            setVisible((Boolean) variable);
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
        // Notification is sent before the rebind request, so listeners see the new value even
        // before the views update.
        notifyPropertyChanged(355);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String name) {
        this.mName = name;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(414);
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
            // The flags are copied and cleared while the lock is held. A setter that runs while
            // the views are being written therefore sets a fresh bit for the next pass, and that
            // change is not lost.
            mDirtyFlags = 0;
        }
        // Each mask pairs one setter bit with the full bit 0x8. For example, after only setTitle,
        // the flags are 0x1: 0x1 & 0x9 is non-zero, so the title is written, while 0x1 & 0xa is 0,
        // so the name text is left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            String title = mTitle;
            TextViewBindingAdapter.setText(this.valueText, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            String name = mName;
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            boolean visible = mVisible;
            // GONE also removes the root from layout, so a hidden unit takes no space.
            getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
