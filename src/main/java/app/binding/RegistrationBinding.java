/*
 * Binds a registration form: a toolbar, a loading container, a logo, a next button and a column of
 * input fields, plus an included participation-warning layout. There are no bound variables. On
 * the pass after invalidateAll, executeBindings reads boolean resources and shows or hides each
 * field through BindingAdapters.setViewVisible, so which fields appear depends on the resource
 * configuration. The included warning binding is held privately, invalidated together with this
 * one and rebound on every pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import adapters.BindingAdapters;

public class RegistrationBinding extends BaseRegistrationBinding {

    /**
     * Twenty slots: 0 is the root, 1 is the field container, 2 to 14 are the input fields, 15 is
     * the included warning, and 16 to 19 are the views with ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;
    private final ItemParticipationWarningBinding mParticipationWarning;

    static {
        // The include sits inside slot 1, the field container, rather than the root.
        sIncludes.setIncludes(1, new String[]{"item_participation_warning"}, new int[]{15}, new int[]{R.layout.item_participation_warning});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_registration, 16);
        sViewsWithIds.put(R.id.loading, 17);
        sViewsWithIds.put(R.id.image_logo, 18);
        sViewsWithIds.put(R.id.button_next, 19);
    }

    public RegistrationBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (mParticipationWarning.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit this class uses, and it gates the whole visibility
            // block.
            this.mDirtyFlags = 1L;
        }
        mParticipationWarning.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed at this level, so changes inside the included warning never set a
        // flag here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Starts true and is cleared only when the passport resource is false, so it ends up equal
        // to that resource.
        boolean showDocumentPage1 = true;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Which fields are shown is configured through boolean resources.
        if ((dirtyFlags & 1) != 0) {
            View view = this.addressField;
            // Each getBoolean call reads from the field view's own Resources, so the value follows
            // that view's context configuration.
            BindingAdapters.setViewVisible(view, view.getResources().getBoolean(R.bool.registration_show_address));
            View view2 = this.bankField;
            BindingAdapters.setViewVisible(view2, view2.getResources().getBoolean(R.bool.registration_show_bank_field));
            View view3 = this.cityField;
            BindingAdapters.setViewVisible(view3, view3.getResources().getBoolean(R.bool.registration_show_city_field));
            View view4 = this.firstNameField;
            BindingAdapters.setViewVisible(view4, view4.getResources().getBoolean(R.bool.registration_show_first_name));
            View view5 = this.genderField;
            BindingAdapters.setViewVisible(view5, view5.getResources().getBoolean(R.bool.registration_show_gender_field));
            View view6 = this.lastNameField;
            BindingAdapters.setViewVisible(view6, view6.getResources().getBoolean(R.bool.registration_show_last_name));
            View view7 = this.secondLastNameField;
            BindingAdapters.setViewVisible(view7, view7.getResources().getBoolean(R.bool.registration_show_second_last_name));
            View view8 = this.dateOfBirthField;
            BindingAdapters.setViewVisible(view8, view8.getResources().getBoolean(R.bool.registration_show_date_of_birth));
            View view9 = this.countryField;
            BindingAdapters.setViewVisible(view9, view9.getResources().getBoolean(R.bool.registration_show_country_field));
            View view10 = this.currencyField;
            BindingAdapters.setViewVisible(view10, view10.getResources().getBoolean(R.bool.registration_show_currency_field));
            View view11 = this.documentTypeField;
            BindingAdapters.setViewVisible(view11, view11.getResources().getBoolean(R.bool.registration_show_document_type_page_1));
            View view12 = this.passportField;
            // The passport field goes through showDocumentPage1 instead of a direct call. A false
            // resource clears the flag and hides the field; a true one leaves the flag true and
            // shows the field.
            if (!view12.getResources().getBoolean(R.bool.registration_show_passport_page_1)) {
                showDocumentPage1 = false;
            }
            BindingAdapters.setViewVisible(view12, showDocumentPage1);
            View view13 = this.zipCodeField;
            BindingAdapters.setViewVisible(view13, view13.getResources().getBoolean(R.bool.registration_show_zip_code_field));
        }
        // Runs on every pass, even when bit 1 is clear, so the warning layout applies its own
        // pending changes.
        ViewDataBinding.executeBindingsOn(mParticipationWarning);
    }

    private RegistrationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observed local fields. The arguments follow the base constructor's order, so the
        // slots appear out of sequence. phoneField has its tag cleared below, but executeBindings
        // sets no visibility for it, so it keeps what the layout declares.
        super(bindingComponent, view, 0, (CustomTextInputLayout) bindings[8], (CustomTextInputLayout) bindings[12], (MaterialButton) bindings[19], (CustomTextInputLayout) bindings[7], (LinearLayout) bindings[1], (CustomTextInputLayout) bindings[2], (CustomTextInputLayout) bindings[13], (ImageView) bindings[18], (CustomTextInputLayout) bindings[3], (LoadingContainerView) bindings[17], (CustomTextInputLayout) bindings[4], (CustomTextInputLayout) bindings[5], (CustomTextInputLayout) bindings[6], (CustomTextInputLayout) bindings[11], (CustomTextInputLayout) bindings[9], (CustomTextInputLayout) bindings[10], (MaterialToolbar) bindings[16], (CustomTextInputLayout) bindings[14]);
        this.addressField.setTag(null);
        this.bankField.setTag(null);
        this.cityField.setTag(null);
        this.phoneField.setTag(null);
        this.firstNameField.setTag(null);
        this.genderField.setTag(null);
        this.lastNameField.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The warning binding is kept only in this private field and registered as contained,
        // which makes it a child of this binding.
        this.mParticipationWarning = (ItemParticipationWarningBinding) bindings[15];
        setContainedBinding(this.mParticipationWarning);
        this.secondLastNameField.setTag(null);
        this.dateOfBirthField.setTag(null);
        this.countryField.setTag(null);
        this.currencyField.setTag(null);
        this.documentTypeField.setTag(null);
        this.passportField.setTag(null);
        this.zipCodeField.setTag(null);
        setRootTag(view);
        // Sets bit 1, replacing the -1 initializer, so the first pass applies every
        // resource-driven visibility.
        invalidateAll();
    }
}
