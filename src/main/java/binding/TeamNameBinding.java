/*
 * Binds a team_name layout that holds a logo and a name label, of which only the name is
 * data-driven. setName stores the string, sets bit 0x1 and requests a rebind. executeBindings
 * copies the name into teamName when that bit or the full-refresh bit 0x2 is set. The logo view is
 * exposed as a field but never written here.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.iqpari.R;

/**
 * Team logo and name.
 */
public class TeamNameBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.team_logo, 1);
        sViewsWithIds.put(R.id.team_name, 2);
    }

    public final ImageView teamLogo;
    public final TextView teamName;
    private String mName;
    private long mDirtyFlags = -1L;

    public TeamNameBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the logo at 1 and the name at 2, matching the ids registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TeamNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.teamLogo = (ImageView) bindings[1];
        this.teamName = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The constructor runs this, so the first pass writes the name even when setName was never
        // called; the name is then null and the label's text is cleared.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 419 goes to setName; other ids return false.
        if (419 == variableId) {
            setName((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setName(String name) {
        this.mName = name;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(419);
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
            // Taking and clearing the mask together lets a setName that runs during this pass
            // leave its bit for the next one.
            mDirtyFlags = 0;
        }
        String name = mName;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.teamName, name);
        }
    }
}
