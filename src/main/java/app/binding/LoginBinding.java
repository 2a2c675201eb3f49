/*
 * Binds a LinearLayout-rooted layout that includes a nested layout, whose binding is held as
 * participationWarning. The parent's single dirty bit drives one task: on a full pass, the image
 * view and a divider each get a boolean resource through BindingAdapters.setViewFlag. Invalidation
 * and pending checks cascade to the nested binding, and every executeBindings pass also flushes
 * the nested binding, even when the parent's own flag is clear.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.button.MaterialButton;

import adapters.BindingAdapters;

public class LoginBinding extends AbstractLoginBinding  {

    // includes
    private final static ViewDataBinding.IncludedLayouts sIncludes;

    // views with ids
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1;

    static {
        // includes
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The included layout sits directly under the view in slot 0, the root, and its binding
        // fills slot 3. The included binding is therefore created during mapBindings, not by this
        // class.
        sIncludes.setIncludes
                (0, new String[] {"item_participation_warning"},  // includes
                        new int[] {3},  // layout resources
                        new int[] { com.selvetia.iqpari.R.layout.item_participation_warning } );

        // The ids map to slots 4 through 9. Slots 1 and 2, the divider and the image, are mapped
        // without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selvetia.iqpari.R.id.text_welcome_name, 4);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.text_input_password, 5);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.password_edit_text, 6);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.button_login, 7);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.button_unlock, 8);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.button_another_account, 9);
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots, matching the size given to sIncludes: root, divider, image, included binding,
        // then the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-constructor order, not slot order. Slot 2 becomes the base type's imageView, which
        // is why imageView can be used on the next line.
        super(bindingComponent, root, 0
                ,(MaterialButton) bindings[9]
                ,(MaterialButton) bindings[7]
                ,(MaterialButton) bindings[8]
                ,(ImageView) bindings[2]
                ,(CustomTextInputEditText) bindings[6]
                ,(StateTextInputLayout) bindings[5]
                ,(TextView) bindings[4]
        );
        // instantiate starting views
        imageView.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Slot 3 holds a binding object, not a view. setContainedBinding links it to this binding
        // so that the nested binding's rebind requests go through this one.
        participationWarning = (ItemParticipationWarningBinding) bindings[3];
        setContainedBinding(participationWarning);
        dividerView = (View) bindings[1];
        dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // declare views
    private final LinearLayout rootLayout;
    private final ItemParticipationWarningBinding participationWarning;
    private final View dividerView;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1, so the resource lookups run on the first pass and after
        // each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            View view0 = imageView;

            BindingAdapters.setViewFlag(view0, view0.getResources().getBoolean(com.selvetia.iqpari.R.bool.isToto));

            View view1 = dividerView;

            BindingAdapters.setViewFlag(view1, view1.getResources().getBoolean(com.selvetia.iqpari.R.bool.isToto));
        }
        // Runs unconditionally, so changes pending in the nested binding are applied even when
        // this binding's own flag is 0.
        executeBindingsOn(participationWarning);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports true when only the nested binding has pending work.
        if (participationWarning.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Invalidates the nested binding before scheduling the rebind, so the next pass refreshes
        // both.
        participationWarning.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
