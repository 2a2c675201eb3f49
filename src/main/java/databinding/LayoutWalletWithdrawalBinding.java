/*
 * Base type for a wallet withdrawal part with a wallet-number input, an amount input and a
 * commission text view. It also holds a commission string that the subclass sets through
 * setCommission. inflate builds it from layout_withdraw_telcell, using the app's default binding
 * component or one passed in.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

/**
 * Wallet withdrawal (Telcell, MobiDram): wallet number, amount and the commission line.
 */
public abstract class LayoutWalletWithdrawalBinding extends ViewDataBinding {
    public final CustomTextInputLayout walletInput;
    public final CustomTextInputLayout amountInput;
    public final TextView commissionView;

    /**
     * Nothing here writes this field. setCommission is abstract, so the implementing subclass
     * keeps the value.
     */
    protected String mCommission;

    protected LayoutWalletWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextInputLayout walletInput, CustomTextInputLayout amountInput, TextView commissionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.walletInput = walletInput;
        this.amountInput = amountInput;
        this.commissionView = commissionView;
    }

    public abstract void setCommission(String commission);

    public static LayoutWalletWithdrawalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutWalletWithdrawalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates layout_withdraw_telcell and casts the resulting binding to this type.
        return ViewDataBinding.<LayoutWalletWithdrawalBinding>inflateInternal(inflater, R.layout.layout_withdraw_telcell, root, attachToRoot, component);
    }
}
