/*
 * Base type for an amount-entry part of a form. It exposes the amount input and the commission
 * text view, plus a commission string that subclasses set through the abstract setCommission.
 * inflate builds it from the layout_tax_info resource, using either the default binding component
 * or one that is passed in.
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
 * Withdrawal amount with the commission line.
 */
public abstract class LayoutAmountWithdrawalBinding extends ViewDataBinding {
    public final CustomTextInputLayout amountInput;
    public final TextView commissionView;

    /**
     * Nothing in this class writes this field. It is protected so that the class implementing
     * setCommission can keep the value.
     */
    protected String mCommission;

    protected LayoutAmountWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextInputLayout amountInput, TextView commissionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.commissionView = commissionView;
    }

    public abstract void setCommission(String commission);

    public static LayoutAmountWithdrawalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAmountWithdrawalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Returns whatever binding data binding creates for layout_tax_info, cast to this type.
        return ViewDataBinding.<LayoutAmountWithdrawalBinding>inflateInternal(inflater, R.layout.layout_tax_info, root, attachToRoot, component);
    }
}
