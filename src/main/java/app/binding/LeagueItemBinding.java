/*
 * Maps a ConstraintLayout-rooted layout's two text views and one image view into the base type's
 * fields and binds no data. The dirty flag only marks a pending pass: the constructor's
 * invalidateAll sets it, and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class LeagueItemBinding extends AbstractLeagueItemBinding  {

    // views with ids
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1;

    static {
        // The three ids map to slots 1 to 3. The title id is looked up through a different R class
        // than the other two.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.appsflyer.R.id.title, 1);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.leagues, 2);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.sport_image, 3);
    }

    // includes
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;

    // declare views
    private final ConstraintLayout rootLayout;

    public LeagueItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root and 1 to 3 are the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LeagueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in base-constructor order: slot 2, then 3, then 1.
        super(bindingComponent, root, 0
                ,(MaterialTextView) bindings[2]
                ,(AppCompatImageView) bindings[3]
                ,(MaterialTextView) bindings[1]
        );
        // instantiate starting views
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
