/*
 * Binds a registration form: it maps thirty views, two of them included layouts with their own
 * bindings, and passes most of them to the base class. A full refresh (bit 0x2) reads a boolean
 * resource for each optional field and shows or hides that field. The included bindings are
 * invalidated, checked for pending work and executed along with this one. The terms binding at
 * slot 13 is observed as local field 0, and its change callbacks set bit 0x1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public class RegistrationBinding2 extends BaseRegistrationBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mobileContainer;
    private final LinearLayout rootContainer;
    /**
     * Included layout binding from slot 14, registered as a contained binding in the constructor.
     */
    private final ItemParticipationWarningBinding termsCheckbox;
    /**
     * 0x1 is set by terms state changes and 0x2 by invalidateAll; executeBindings builds higher
     * bits only in its local copy.
     */
    private long mDirtyFlags;

    public RegistrationBinding2(final DataBindingComponent bindingComponent, final View root) {
        // Thirty slots: 0 is the root, 1 to 11 are tagged views, 12 and 15 to 29 are found by id,
        // and 13 and 14 are the included layouts inside slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, RegistrationBinding2.sIncludes, RegistrationBinding2.sViewsWithIds));
    }

    private boolean onTermsStateChanged(final TermsState sender, final int propertyId) {
        // Only property id 0, which data binding uses to mean all properties changed, marks this
        // binding dirty; any other property id returns false and causes no rebind.
        if (propertyId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                // Returning true lets the base class schedule a rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, so a caller waiting on
        // this binding also waits for them.
        if (this.termsConditionLayout.hasPendingBindings()) {
            return true;
        }
        if (this.termsCheckbox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Included bindings are refreshed with their parent, so a full refresh reaches every view
        // on the form.
        this.termsConditionLayout.invalidateAll();
        this.termsCheckbox.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only field 0, the terms state, is observed; its object is cast to TermsState.
        if (localFieldId != 0) {
            return false;
        }
        return this.onTermsStateChanged((TermsState) object, fieldId);
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the full-refresh bit drives visibility changes; a pass started by bit 0x1 alone
        // skips them and only runs the included bindings.
        final long dirtyFlags = mDirtyFlags & 0x2L;
        if (dirtyFlags != 0L) {
            // Each lookup uses that view's own Resources, so the boolean resolves for the current
            // configuration.
            final boolean showMobile = this.mobileContainer.getResources().getBoolean(R.bool.registration_show_mobile);
            final boolean showAccountNumber = this.accountNumberInput.getResources().getBoolean(R.bool.registration_show_account_number);
            final boolean showCity1Field = this.city1Input.getResources().getBoolean(R.bool.registration_show_city1_field);
            final boolean showCardBankNo = this.cardBankNoInput.getResources().getBoolean(R.bool.registration_show_card_bank_no);
            final boolean showUsername = this.usernameInput.getResources().getBoolean(R.bool.registration_show_username);
            final boolean showAccountHolder = this.accountHolderInput.getResources().getBoolean(R.bool.registration_show_account_holder);
            final boolean showDocumentType = this.documentTypeInput.getResources().getBoolean(R.bool.registration_show_document_type);
            final boolean showReferralId = this.referralIdInput.getResources().getBoolean(R.bool.registration_show_referral_id);
            final boolean showEmail = this.emailInput.getResources().getBoolean(R.bool.registration_show_email);
            final boolean showPassport = this.passportInput.getResources().getBoolean(R.bool.registration_show_passport);
            long n = mDirtyFlags;
            if (dirtyFlags != 0L) {
                // Each resource picks one bit of a pair: showMobile true adds 524288 (bit 19) and
                // false adds 262144 (bit 18). These bits live only in the local copy and never
                // reach the field.
                n |= (showMobile ? 524288L : 262144L);
            }
            mDirtyFlags = n;
            // Bit 0x2 stays set in n throughout, so each of these conditions holds whenever the
            // outer block runs.
            if ((n & 0x2L) != 0x0L) {
                n |= (showAccountNumber ? 32L : 16L);
            }
            mDirtyFlags = n;
            if ((n & 0x2L) != 0x0L) {
                n |= (showCity1Field ? 131072L : 65536L);
            }
            mDirtyFlags = n;
            if ((n & 0x2L) != 0x0L) {
                n |= (showCardBankNo ? 2048L : 1024L);
            }
            mDirtyFlags = n;
            if ((n & 0x2L) != 0x0L) {
                n |= (showUsername ? 512L : 256L);
            }
            mDirtyFlags = n;
            if ((n & 0x2L) != 0x0L) {
                n |= (showAccountHolder ? 32768L : 16384L);
            }
            mDirtyFlags = n;
            if ((n & 0x2L) != 0x0L) {
                n |= (showDocumentType ? 8L : 4L);
            }
            mDirtyFlags = n;
            if ((n & 0x2L) != 0x0L) {
                n |= (showReferralId ? 128L : 64L);
            }
            mDirtyFlags = n;
            if ((n & 0x2L) != 0x0L) {
                n |= (showEmail ? 2097152L : 1048576L);
            }
            mDirtyFlags = n;
            if ((n & 0x2L) != 0x0L) {
                n |= (showPassport ? 8192L : 4096L);
            }
        }
        // Optional registration fields are shown or hidden according to boolean resources.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            // Visibility is 0 (View.VISIBLE) when the resource is true and 8 (View.GONE)
            // otherwise, so a hidden field takes no space; each resource is read again here rather
            // than taken from the values above.
            this.accountHolderInput.setVisibility(this.accountHolderInput.getResources().getBoolean(R.bool.registration_show_account_holder) ? 0 : 8);
            this.accountNumberInput.setVisibility(this.accountNumberInput.getResources().getBoolean(R.bool.registration_show_account_number) ? 0 : 8);
            this.cardBankNoInput.setVisibility(this.cardBankNoInput.getResources().getBoolean(R.bool.registration_show_card_bank_no) ? 0 : 8);
            this.city1Input.setVisibility(this.city1Input.getResources().getBoolean(R.bool.registration_show_city1_field) ? 0 : 8);
            this.usernameInput.setVisibility(this.usernameInput.getResources().getBoolean(R.bool.registration_show_username) ? 0 : 8);
            this.mobileContainer.setVisibility(this.mobileContainer.getResources().getBoolean(R.bool.registration_show_mobile) ? 0 : 8);
            this.documentTypeInput.setVisibility(this.documentTypeInput.getResources().getBoolean(R.bool.registration_show_document_type) ? 0 : 8);
            this.emailInput.setVisibility(this.emailInput.getResources().getBoolean(R.bool.registration_show_email) ? 0 : 8);
            this.passportInput.setVisibility(this.passportInput.getResources().getBoolean(R.bool.registration_show_passport) ? 0 : 8);
            this.referralIdInput.setVisibility(this.referralIdInput.getResources().getBoolean(R.bool.registration_show_referral_id) ? 0 : 8);
        }
        // The included bindings run after this binding's own views on every pass, whether or not
        // this binding had any dirty bits.
        executeBindingsOn(this.termsConditionLayout);
        executeBindingsOn(this.termsCheckbox);
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Accepts any variable id without storing a value.
        return true;
    }

    private RegistrationBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The captcha layout at slot 12 is bound only when present and is otherwise passed as
        // null; slot 13 is cast to TermsState and becomes observed field 0.
        super(bindingComponent, root, 1, (CustomTextInputLayout) array[10], (CustomTextInputLayout) array[11], (MaterialButton) array[29], (array[12] != null) ? CaptchaLayoutBinding.bind((View) array[12]) : null, (CustomTextInputLayout) array[9], (MaterialCheckBox) array[27], (CustomTextInputEditText) array[23], (StateTextInputLayout) array[8], (LinearLayout) array[1], (CustomTextInputEditText) array[21], (ImageView) array[17], (TermsState) array[13], (LoadingContainerView) array[16], (CustomTextInputLayout) array[2], (CustomTextInputEditText) array[19], (CustomTextInputLayout) array[22], (LinearLayout) array[26], (StateTextInputLayout) array[5], (CustomTextInputLayout) array[3], (CustomTextInputLayout) array[6], (CustomTextInputLayout) array[24], (StateTextInputLayout) array[18], (CustomTextInputLayout) array[20], (CustomTextInputLayout) array[7], (CustomTextInputLayout) array[25], (TextView) array[28], (MaterialToolbar) array[15]);
        // Every bit is set until invalidateAll at the end resets the word to 0x2.
        this.mDirtyFlags = -1L;
        this.accountHolderInput.setTag((Object) null);
        this.accountNumberInput.setTag((Object) null);
        this.cardBankNoInput.setTag((Object) null);
        this.city1Input.setTag((Object) null);
        this.contentContainer.setTag((Object) null);
        // Registering the included bindings ties them to this binding, so they rebind and release
        // along with it.
        this.setContainedBinding(this.termsConditionLayout);
        this.usernameInput.setTag((Object) null);
        // The root is held here and its mapping tag is cleared, as with the other tagged views.
        this.rootContainer = (LinearLayout) array[0];
        this.rootContainer.setTag((Object) null);
        this.setContainedBinding(this.termsCheckbox = (ItemParticipationWarningBinding) array[14]);
        this.mobileContainer = (LinearLayout) array[4];
        this.mobileContainer.setTag((Object) null);
        this.documentTypeInput.setTag((Object) null);
        this.emailInput.setTag((Object) null);
        this.passportInput.setTag((Object) null);
        this.referralIdInput.setTag((Object) null);
        this.setRootTag(root);
        // Besides resetting the flags, this invalidates both included bindings, so the first pass
        // refreshes the whole form.
        this.invalidateAll();
    }

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(30)).setIncludes(1, new String[]{"layout_terms_and_condition_checkbox", "item_participation_warning"}, new int[]{13, 14}, new int[]{R.layout.layout_terms_and_condition_checkbox, R.layout.item_participation_warning});
        (sViewsWithIds = new SparseIntArray()).put(R.id.captcha_layout, 12);
        // Views without a binding tag are found by id and placed at these slots in the mapped
        // array, matching the casts in the constructor.
        RegistrationBinding2.sViewsWithIds.put(R.id.toolbar_registration, 15);
        RegistrationBinding2.sViewsWithIds.put(R.id.loading, 16);
        RegistrationBinding2.sViewsWithIds.put(R.id.image_logo, 17);
        RegistrationBinding2.sViewsWithIds.put(R.id.text_input_phone_code, 18);
        RegistrationBinding2.sViewsWithIds.put(R.id.phone_code_edit_text, 19);
        RegistrationBinding2.sViewsWithIds.put(R.id.text_input_phone_number, 20);
        RegistrationBinding2.sViewsWithIds.put(R.id.document_type_edit_text, 21);
        RegistrationBinding2.sViewsWithIds.put(R.id.promo_code, 22);
        RegistrationBinding2.sViewsWithIds.put(R.id.city_edit_text, 23);
        RegistrationBinding2.sViewsWithIds.put(R.id.text_input_password, 24);
        RegistrationBinding2.sViewsWithIds.put(R.id.text_input_repeat_password, 25);
        RegistrationBinding2.sViewsWithIds.put(R.id.terms_conditions, 26);
        RegistrationBinding2.sViewsWithIds.put(R.id.checkbox_terms, 27);
        RegistrationBinding2.sViewsWithIds.put(R.id.text_terms, 28);
        RegistrationBinding2.sViewsWithIds.put(R.id.button_next, 29);
    }
}
