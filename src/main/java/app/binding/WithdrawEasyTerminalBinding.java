/*
 * Abstract binding for the withdraw terminal layout, holding its edit text, two input layouts, an
 * error text and a label variable. The static inflate methods create the concrete binding: the
 * three-argument form supplies the default binding component and delegates to the four-argument
 * form, which calls inflateInternal with layout_withdraw_easy_terminal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

public abstract class WithdrawEasyTerminalBinding extends ViewDataBinding {
    protected String mLabel;
    public final CustomTextInputEditText editText;
    public final StateTextInputLayout inputLayout;
    public final TextView errorText;
    public final CustomTextInputLayout textInputLayout;

    protected WithdrawEasyTerminalBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextInputEditText editText, StateTextInputLayout inputLayout, TextView errorText, CustomTextInputLayout textInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.inputLayout = inputLayout;
        this.errorText = errorText;
        this.textInputLayout = textInputLayout;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root; when it is false, root may
     * still supply layout parameters.
     */
    public static WithdrawEasyTerminalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WithdrawEasyTerminalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The result is typed as this abstract class, so the layout must resolve to a subclass of
        // it.
        return ViewDataBinding.<WithdrawEasyTerminalBinding>inflateInternal(inflater, R.layout.layout_withdraw_easy_terminal, root, attachToRoot, component);
    }

    public abstract void setLabel(String label);
}
