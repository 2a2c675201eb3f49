/*
 * Gives typed access to a verification layout: one text input (an edit text plus a
 * StateTextInputLayout), a description text, a send button, a loading container, a toolbar and a
 * LinearLayout named containerMyProfile. The protected constructor only stores the views a
 * concrete subclass passes in, and the class declares no data binding variables or inflate
 * methods.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

public abstract class BaseVerificationBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton sendButton;
    @NonNull
    public final LinearLayout containerMyProfile;
    @NonNull
    public final LoadingContainerView loadingContainer;
    /**
     * Holds the editable text; its StateTextInputLayout is stored separately in inputLayout, so
     * text and layout state are changed through different fields.
     */
    @NonNull
    public final CustomTextInputEditText inputView;
    @NonNull
    public final StateTextInputLayout inputLayout;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The base class gets the component, root and local field count first; then the seven views
     * are stored, each under the parameter of the same name.
     */
    protected BaseVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton sendButton, LinearLayout containerMyProfile, LoadingContainerView loadingContainer, CustomTextInputEditText inputView, StateTextInputLayout inputLayout, TextView descriptionText, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendButton = sendButton;
        this.containerMyProfile = containerMyProfile;
        this.loadingContainer = loadingContainer;
        this.inputView = inputView;
        this.inputLayout = inputLayout;
        this.descriptionText = descriptionText;
        this.toolbar = toolbar;
    }
}
