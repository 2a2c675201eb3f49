/*
 * Binds a header made of an included toolbar and five text views (title, id title, id, date,
 * description) under a ConstraintLayout root. Two local fields are observed: the user data at id 0
 * and the toolbar binding at id 1. Each sets its own dirty bit when it reports a whole-object
 * change. executeBindings writes nothing into the text views; it clears the flags and runs the
 * toolbar's pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.google.android.material.textview.MaterialTextView;

public class MivoLiaHeaderBinding extends BaseMivoLiaHeaderBinding {

    /**
     * Seven slots: 0 is the root, 1 is the included toolbar, and 2 to 6 are the text views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_bet_race"}, new int[]{1}, new int[]{R.layout.toolbar_bet_race});
        sViewsWithIds = new SparseIntArray();
        // The title id comes from a library's R class rather than the app's, so it resolves to
        // that library's resource id.
        sViewsWithIds.put(com.appsflyer.R.id.title, 2);
        sViewsWithIds.put(R.id.id_title, 3);
        sViewsWithIds.put(R.id.id, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.description, 6);
    }

    public MivoLiaHeaderBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Local field 0. fieldId 0 sets bit 1 and returns true, so a rebind is scheduled.
     */
    private boolean onUserChanged(UserData userData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Local field 1. A whole-object change sets bit 2 and returns true.
     */
    private boolean onToolbarMivoLiaChanged(ToolbarMivoLiaBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    public void setUser(UserData user) {
        // Only stores the reference. It sets no dirty bit, sends no notification and requests no
        // rebind.
        this.user = user;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarMivoLia.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        toolbarMivoLia.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id: 0 goes to the user handler, 1 to the toolbar handler, and
        // any other id is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onToolbarMivoLiaChanged((ToolbarMivoLiaBinding) object, fieldId);
        }
        return onUserChanged((UserData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Id 386 routes to setUser. Any other id returns false.
        if (386 == variableId) {
            setUser((UserData) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(toolbarMivoLia);
    }

    private MivoLiaHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two observed local fields, matching the two handlers reached from onFieldChange.
        super(bindingComponent, view, 2, (MaterialTextView) bindings[5], (MaterialTextView) bindings[6], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (ToolbarMivoLiaBinding) bindings[1]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setContainedBinding(this.toolbarMivoLia);
        setRootTag(view);
        // Replaces the -1 initializer with bit 4, so the first pass runs the toolbar's bindings.
        invalidateAll();
    }
}
