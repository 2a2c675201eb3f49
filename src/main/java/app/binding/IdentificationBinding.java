/*
 * Abstract binding for the identification form: name, birth date, document number and passport
 * inputs, a document type selector, a loading view, a submit button and a toolbar. The constructor
 * takes every view except continueButton, which stays null until assigned. The static inflate
 * methods create the binding from fragment_identification.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

public abstract class IdentificationBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextInputLayout birthDateLayout;
    @NonNull
    public final CustomTextInputLayout documentNumberLayout;
    @NonNull
    public final DocumentTypeBinding spinner;
    @NonNull
    public final CustomTextInputLayout firstNameLayout;
    @NonNull
    public final CustomTextInputLayout lastNameLayout;
    @NonNull
    public final LoadingContainerView loadingView;
    @NonNull
    public final CustomTextInputLayout middleNameLayout;
    @NonNull
    public final CustomTextInputLayout passportLayout;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final DocumentTypeBinding documentTypeLayout;
    /** The INN look-up link; the subclass sets it. */
    @NonNull
    public TextView continueButton;

    /**
     * Six parameters share the type CustomTextInputLayout and are positional, so a swap compiles
     * but binds the wrong input; callers must keep this order.
     */
    protected IdentificationBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextInputLayout birthDateLayout, CustomTextInputLayout documentNumberLayout, DocumentTypeBinding spinner, CustomTextInputLayout firstNameLayout, CustomTextInputLayout lastNameLayout, LoadingContainerView loadingView, CustomTextInputLayout middleNameLayout, CustomTextInputLayout passportLayout, MaterialButton submitButton, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthDateLayout = birthDateLayout;
        this.documentNumberLayout = documentNumberLayout;
        this.spinner = spinner;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.loadingView = loadingView;
        this.middleNameLayout = middleNameLayout;
        this.passportLayout = passportLayout;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        // documentTypeLayout gets the same DocumentTypeBinding as spinner, since no separate
        // argument exists for it, so both names reach one selector.
        this.documentTypeLayout = spinner;
    }

    @NonNull
    public static IdentificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IdentificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated view is added to root before
        // the binding is returned.
        return ViewDataBinding.<IdentificationBinding>inflateInternal(inflater, R.layout.fragment_identification, root, attachToRoot, component);
    }
}
