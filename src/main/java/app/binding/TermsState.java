/*
 * Holds the checkbox and the terms text view of the terms layout and has no bindable variables.
 * TermsStateImpl locates both views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Terms checkbox of layout_terms_and_condition_checkbox.
 */
public abstract class TermsState extends ViewDataBinding {
    /**
     * No bindable field mirrors the checked state, so it must be read from this view itself.
     */
    @NonNull
    public final MaterialCheckBox checkBox;
    @NonNull
    public final TextView termsText;

    protected TermsState(Object _bindingComponent, View _root, int _localFieldCount, MaterialCheckBox checkBox, TextView termsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.termsText = termsText;
    }
}
