/*
 * Binds a phone-registration form with country, phone code and phone number inputs; it has no
 * variables and watches no fields. The only bound behaviour is the country input's visibility,
 * taken from a boolean resource each time a full rebind runs, which happens on first bind and
 * after every invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;

public class RegistrationBinding4 extends RegistrationBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 9 come from ids; slot 0 is the root LinearLayout and slot 1 the country
        // input, found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_registration, 2);
        sViewsWithIds.put(R.id.container_login, 3);
        sViewsWithIds.put(R.id.image_logo, 4);
        sViewsWithIds.put(R.id.country_edit_text, 5);
        sViewsWithIds.put(R.id.text_input_phone_code, 6);
        sViewsWithIds.put(R.id.phone_code_edit_text, 7);
        sViewsWithIds.put(R.id.text_input_phone_number, 8);
        sViewsWithIds.put(R.id.button_next, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public RegistrationBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RegistrationBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText) bindings[7]
            , (com.selvetia.totogaming.base.view.widgets.StateTextInputLayout) bindings[1]
            , (com.selvetia.totogaming.base.view.widgets.StateTextInputLayout) bindings[6]
            , (com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputCountry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit executeBindings acts on; with no setters, invalidateAll is
                // what sets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a later invalidateAll starts a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long rootDirty = dirtyFlags & 0x1L;
        if (rootDirty != 0) {
            boolean showCountryField = this.textInputCountry.getResources().getBoolean(R.bool.registration_show_country_field);
            if (rootDirty != 0) {
                dirtyFlags |= showCountryField ? 0x4L : 0x2L;
            }
        }
        // the country field is shown only when the resource flag enables it
        if ((dirtyFlags & 0x1L) != 0) {
            View countryLayout = this.textInputCountry;
            // The boolean is read from the view's resources at bind time, so a resource value that
            // differs by configuration is picked up on the next full rebind; true gives VISIBLE,
            // false gives GONE, which also frees the field's layout space.
            countryLayout.setVisibility(countryLayout.getResources().getBoolean(R.bool.registration_show_country_field)
                    ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
