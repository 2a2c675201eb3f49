/*
 * Binds the fragment_layout_verification_complete layout. Five views arrive through the protected
 * constructor, three more are looked up by id beneath the root, and one field is an alias of
 * another. Instances come from the static inflate methods, which delegate to inflateInternal with
 * that layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;

public abstract class AbstractVerificationCodeBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton continueButton;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final CustomTextInputEditText codeInput;
    @NonNull
    public final MaterialButton resendButton;
    @NonNull
    public final MaterialButton skipButton;
    @NonNull
    public final MaterialButton submitButton;

    /**
     * Only the first five views are parameters. codeInput, resendButton and skipButton are read
     * with findViewById on _root, which searches _root and all its descendants, so they hold
     * whatever that search finds at the moment the constructor runs.
     */
    protected AbstractVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton continueButton, ConstraintLayout layoutRoot, ImageView imageView, TextView descriptionText, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.layoutRoot = layoutRoot;
        this.imageView = imageView;
        this.descriptionText = descriptionText;
        this.toolbar = toolbar;
        this.codeInput = _root.findViewById(R.id.code_input);
        this.resendButton = _root.findViewById(R.id.resend_button);
        this.skipButton = _root.findViewById(R.id.skip_button);
        // submitButton is the same MaterialButton object as continueButton, so a listener, text or
        // enabled state set through either name shows on that one view.
        this.submitButton = continueButton;
    }

    @NonNull
    public static AbstractVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The resource id passed here fixes which XML layout this binding describes.
        return ViewDataBinding.<AbstractVerificationCodeBinding>inflateInternal(inflater, R.layout.fragment_layout_verification_complete, root, attachToRoot, component);
    }
}
