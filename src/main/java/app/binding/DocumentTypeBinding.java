/*
 * Abstract binding for a labelled spinner: a subclass supplies the label TextView and the
 * AppCompatSpinner and implements setLabel(String), while the getter returns the protected mLabel
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DocumentTypeBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;
    @NonNull
    public final AppCompatSpinner spinner;

    @Bindable
    protected String mLabel;

    protected DocumentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText, AppCompatSpinner spinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.spinner = spinner;
    }

    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    /**
     * Resolves the string resource through the root view's Resources and forwards the text to the
     * String overload; an unknown id throws Resources.NotFoundException.
     */
    public void setLabel(@StringRes int label) {
        setLabel(getRoot().getResources().getString(label));
    }
}
