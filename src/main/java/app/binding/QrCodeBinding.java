/*
 * Maps a ConstraintLayout-rooted layout's image view and two buttons-like controls into the base
 * type's fields and binds no data. A single dirty bit marks a pending pass: the constructor's
 * invalidateAll sets it, and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class QrCodeBinding extends AbstractQrCodeBinding  {

    // views with ids
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1;

    static {
        // The three ids map to slots 1 to 3, so mapBindings stores, for example, imageQR at
        // bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selvetia.iqpari.R.id.imageQR, 1);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.button_open_url, 2);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.button_close, 3);
    }

    // includes
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;

    // declare views
    private final ConstraintLayout rootLayout;

    public QrCodeBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private QrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-constructor order is 3, 2, 1. Slot 2 is cast to MaterialTextView, not
        // MaterialButton.
        super(bindingComponent, root, 0
                ,(MaterialButton) bindings[3]
                ,(MaterialTextView) bindings[2]
                ,(ImageView) bindings[1]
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
