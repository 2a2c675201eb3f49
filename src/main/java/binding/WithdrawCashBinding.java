/*
 * Abstract binding for a cash withdrawal form: a subclass constructor hands in the amount and code
 * inputs, the label, the bet-shop address field and its image button, and implements setLabel. The
 * inflate overloads load layout_withdraw_general through the data-binding runtime. The object they
 * return is the binding registered for that layout, cast to this type.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

/**
 * Cash withdrawal at a bet shop: amount, commission label, code and the chosen shop.
 */
public abstract class WithdrawCashBinding extends ViewDataBinding {
    public final CustomTextInputLayout amountLayout;
    public final TextView label;
    public final CustomTextInputLayout codeLayout;
    public final TextInputEditText betShopAddress;
    public final ImageView betShopButton;

    /**
     * Last value passed to setLabel; a subclass reads it when binding the label view.
     */
    protected String mLabel;

    protected WithdrawCashBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextInputLayout amountLayout, TextView label, CustomTextInputLayout codeLayout, TextInputEditText betShopAddress, ImageView betShopButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountLayout = amountLayout;
        this.label = label;
        this.codeLayout = codeLayout;
        this.betShopAddress = betShopAddress;
        this.betShopButton = betShopButton;
    }

    public abstract void setLabel(String label);

    public static WithdrawCashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set on DataBindingUtil, which is null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WithdrawCashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<WithdrawCashBinding>inflateInternal(inflater, R.layout.layout_withdraw_general, root, attachToRoot, component);
    }
}
