/*
 * Wraps a dialog layout made of a toolbar and an included layout whose binding is held as a child.
 * This binding has no variables of its own; its work is keeping the child in step. invalidateAll
 * and hasPendingBindings pass through to the child. executeBindings clears the local flags, then
 * runs the child's pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;

public class ResponsibleGamesDialogBinding extends ResponsibleGamesDialogBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(3);
        // The included layout goes in slot 1 of the three-slot array, the toolbar in slot 2 (found
        // by id), and the root LinearLayout in slot 0.
        sIncludes.setIncludes(0, new String[]{"fragment_dialog_responsible_games"}, new int[]{1}, new int[]{R.layout.fragment_dialog_responsible_games});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;

    // Dirty flags
    private long dirtyFlags = -1L;

    public ResponsibleGamesDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ResponsibleGamesDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // The 1 is the local field count; the included binding is local field 0, the only case
        // onFieldChange recognises.
        super(bindingComponent, view, 1
                , (ResponsibleGamingBindingBase) bindings[1]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.responsibleGaming);
        setRootTag(view);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as pending here, since executeBindings is what runs it.
        if (this.responsibleGaming.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit. It is replaced rather than OR-ed in, and the child
            // is invalidated too, so the whole dialog rebinds.
            dirtyFlags = 0x2L;
        }
        this.responsibleGaming.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as handled while storing nothing, so any variable set on this binding
        // returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResponsibleGamesViewModel((ResponsibleGamingBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeResponsibleGamesViewModel(ResponsibleGamingBindingBase ResponsibleGamingBindingBase, int fieldId) {
        // Field id 0 on the child sets bit 0x1. That only keeps hasPendingBindings true until the
        // next executeBindings clears it.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because no view of this binding depends on
        // them; the child's own state decides what it rebinds.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.responsibleGaming);
    }

}
