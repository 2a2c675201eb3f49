/*
 * Holds the views of a registration form: an input layout per personal, address, bank, currency
 * and document field, a phone row, a logo, a loading container, a next button and a toolbar. The
 * constructor stores eighteen views, then fills fifteen more fields that alias those same objects
 * under a second naming scheme, such as firstNameLayout for firstNameField and submitButton for
 * buttonNext. Static inflate methods build the binding from the fragment_registration layout, and
 * the three-argument form supplies the default data-binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

public abstract class BaseRegistrationBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextInputLayout addressField;
    @NonNull
    public final CustomTextInputLayout bankField;
    @NonNull
    public final MaterialButton buttonNext;
    @NonNull
    public final CustomTextInputLayout cityField;
    /**
     * A LinearLayout rather than an input layout, and unlike the other field entries it gets no
     * second alias.
     */
    @NonNull
    public final LinearLayout phoneField;
    @NonNull
    public final CustomTextInputLayout countryField;
    @NonNull
    public final CustomTextInputLayout currencyField;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final CustomTextInputLayout dateOfBirthField;
    @NonNull
    public final LoadingContainerView loading;
    @NonNull
    public final CustomTextInputLayout documentTypeField;
    @NonNull
    public final CustomTextInputLayout firstNameField;
    @NonNull
    public final CustomTextInputLayout genderField;
    @NonNull
    public final CustomTextInputLayout lastNameField;
    @NonNull
    public final CustomTextInputLayout passportField;
    @NonNull
    public final CustomTextInputLayout secondLastNameField;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final CustomTextInputLayout zipCodeField;
    /**
     * The fields from here down hold no views of their own; each is assigned from a field
     * parameter in the constructor.
     */
    @NonNull
    public final CustomTextInputLayout addressLayout;
    @NonNull
    public final CustomTextInputLayout bankLayout;
    @NonNull
    public final CustomTextInputLayout birthDateLayout;
    @NonNull
    public final CustomTextInputLayout cityLayout;
    @NonNull
    public final CustomTextInputLayout countryLayout;
    @NonNull
    public final CustomTextInputLayout currencyLayout;
    @NonNull
    public final CustomTextInputLayout documentTypeLayout;
    @NonNull
    public final CustomTextInputLayout firstNameLayout;
    @NonNull
    public final CustomTextInputLayout genderLayout;
    @NonNull
    public final CustomTextInputLayout lastNameLayout;
    @NonNull
    public final CustomTextInputLayout passportLayout;
    @NonNull
    public final CustomTextInputLayout secondLastNameLayout;
    @NonNull
    public final CustomTextInputLayout zipCodeLayout;
    @NonNull
    public final LoadingContainerView loadingIndicator;
    @NonNull
    public final MaterialButton submitButton;

    /**
     * Argument order must match how the concrete binding passes its views. phoneField sits between
     * cityField and countryField, for example. Because most arguments share the
     * CustomTextInputLayout type, swapping two of them still compiles and stores views under the
     * wrong names.
     */
    protected BaseRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextInputLayout addressField, CustomTextInputLayout bankField, MaterialButton buttonNext, CustomTextInputLayout cityField, LinearLayout phoneField, CustomTextInputLayout countryField, CustomTextInputLayout currencyField, ImageView imageLogo, CustomTextInputLayout dateOfBirthField, LoadingContainerView loading, CustomTextInputLayout documentTypeField, CustomTextInputLayout firstNameField, CustomTextInputLayout genderField, CustomTextInputLayout lastNameField, CustomTextInputLayout passportField, CustomTextInputLayout secondLastNameField, MaterialToolbar toolbar, CustomTextInputLayout zipCodeField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressField = addressField;
        this.bankField = bankField;
        this.buttonNext = buttonNext;
        this.cityField = cityField;
        this.phoneField = phoneField;
        this.countryField = countryField;
        this.currencyField = currencyField;
        this.imageLogo = imageLogo;
        this.dateOfBirthField = dateOfBirthField;
        this.loading = loading;
        this.documentTypeField = documentTypeField;
        this.firstNameField = firstNameField;
        this.genderField = genderField;
        this.lastNameField = lastNameField;
        this.passportField = passportField;
        this.secondLastNameField = secondLastNameField;
        this.toolbar = toolbar;
        this.zipCodeField = zipCodeField;
        // Alias block: birthDateLayout maps to dateOfBirthField rather than to a same-stem name,
        // and loadingIndicator and submitButton map to loading and buttonNext. Errors or text set
        // through either name show on the same widget.
        this.addressLayout = addressField;
        this.bankLayout = bankField;
        this.birthDateLayout = dateOfBirthField;
        this.cityLayout = cityField;
        this.countryLayout = countryField;
        this.currencyLayout = currencyField;
        this.documentTypeLayout = documentTypeField;
        this.firstNameLayout = firstNameField;
        this.genderLayout = genderField;
        this.lastNameLayout = lastNameField;
        this.passportLayout = passportField;
        this.secondLastNameLayout = secondLastNameField;
        this.zipCodeLayout = zipCodeField;
        this.loadingIndicator = loading;
        this.submitButton = buttonNext;
    }

    @NonNull
    public static BaseRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless DataBindingUtil.setDefaultComponent was called;
        // inflation still proceeds with null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is returned as BaseRegistrationBinding, so the layout's binding must extend
        // this class.
        return ViewDataBinding.<BaseRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, root, attachToRoot, component);
    }
}
