/*
 * Abstract binding for an EasyWallet withdrawal form: a subclass passes in the amount input, the
 * label text view and the wallet input, and implements setLabel. inflate loads
 * layout_withdraw_easywallet through the data-binding runtime and returns the binding tied to that
 * layout as this type.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

/**
 * EasyWallet withdrawal: amount, commission label and wallet id.
 */
public abstract class WithdrawEasyWalletBinding extends ViewDataBinding {
    public final CustomTextInputLayout amountLayout;
    public final TextView label;
    public final CustomTextInputLayout walletLayout;

    /**
     * Last value given to setLabel, kept for the subclass to bind into the label view.
     */
    protected String mLabel;

    protected WithdrawEasyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextInputLayout amountLayout, TextView label, CustomTextInputLayout walletLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountLayout = amountLayout;
        this.label = label;
        this.walletLayout = walletLayout;
    }

    public abstract void setLabel(String label);

    public static WithdrawEasyWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WithdrawEasyWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<WithdrawEasyWalletBinding>inflateInternal(inflater, R.layout.layout_withdraw_easywallet, root, attachToRoot, component);
    }
}
