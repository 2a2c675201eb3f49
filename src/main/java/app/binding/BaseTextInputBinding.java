/*
 * Holds typed references to a text field, its StateTextInputLayout, a separate error TextView and
 * a LinearLayout container. The protected constructor only stores the views a concrete subclass
 * passes in, and no data binding variables are declared.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

public abstract class BaseTextInputBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextInputEditText editText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final StateTextInputLayout inputLayout;
    @NonNull
    public final LinearLayout container;

    protected BaseTextInputBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextInputEditText editText, TextView errorText, StateTextInputLayout inputLayout, LinearLayout container) {
        // The base class receives the component, root and local field count before the four views
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.errorText = errorText;
        this.inputLayout = inputLayout;
        this.container = container;
    }
}
