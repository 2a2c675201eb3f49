/*
 * Extends IdentificationBinding with a ConstraintLayout container, a status text and its
 * background, a ConstraintLayout Group and a TextView named getInn. The constructor forwards the
 * inherited views to IdentificationBinding in a different order from its own parameter list. It
 * then stores its own views and also points the inherited continueButton field at getInn.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

public abstract class BaseUserIdentityBinding extends IdentificationBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView getInn;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final MaterialTextView textUserStatus;
    @NonNull
    public final ConstraintLayout textUserStatusBg;

    /**
     * Several parameters are CustomTextInputLayout, so they are told apart only by name and
     * position. A subclass call that swaps two of them compiles and binds the wrong field.
     */
    protected BaseUserIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton submitButton, ConstraintLayout container, CustomTextInputLayout firstNameLayout, TextView getInn, Group group, CustomTextInputLayout lastNameLayout, LoadingContainerView loadingView, CustomTextInputLayout middleNameLayout, ViewSpinnerDarkBinding spinner, CustomTextInputLayout birthDateLayout, CustomTextInputLayout documentNumberLayout, CustomTextInputLayout passportLayout, MaterialTextView textUserStatus, ConstraintLayout textUserStatusBg, MaterialToolbar toolbar) {
        // The super call passes birthDateLayout, documentNumberLayout, spinner, firstNameLayout,
        // lastNameLayout, loadingView, middleNameLayout, passportLayout, submitButton, toolbar.
        // That is a different order from this constructor's parameters, so matching by name here
        // keeps each layout in the right inherited field.
        super(_bindingComponent, _root, _localFieldCount, birthDateLayout, documentNumberLayout, spinner, firstNameLayout, lastNameLayout, loadingView, middleNameLayout, passportLayout, submitButton, toolbar);
        this.container = container;
        this.getInn = getInn;
        // After this line continueButton and getInn are the same TextView, so text, visibility or
        // listeners set through either name affect that one view.
        this.continueButton = getInn;
        this.group = group;
        this.textUserStatus = textUserStatus;
        this.textUserStatusBg = textUserStatusBg;
    }
}
