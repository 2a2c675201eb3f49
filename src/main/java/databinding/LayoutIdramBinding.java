/*
 * Base type for the Idram withdrawal part. It holds two input layouts (the Idram id and the
 * amount), a commission row and the text inside that row. The commission string is set through the
 * abstract setCommission. inflate builds it from layout_withdraw_idram, using either the default
 * binding component or a given one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

/**
 * Idram withdrawal: Idram id, amount and the commission line.
 */
public abstract class LayoutIdramBinding extends ViewDataBinding {
    public final CustomTextInputLayout idramIdInput;
    public final CustomTextInputLayout amountInput;
    public final LinearLayout commissionLayout;
    public final TextView commissionText;

    /**
     * Written only by the subclass that implements setCommission. This abstract class never
     * assigns it.
     */
    protected String mCommission;

    /**
     * Assigns the views by position, so callers must pass them in this order: id input, amount
     * input, commission row, commission text.
     */
    protected LayoutIdramBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextInputLayout idramIdInput, CustomTextInputLayout amountInput, LinearLayout commissionLayout, TextView commissionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idramIdInput = idramIdInput;
        this.amountInput = amountInput;
        this.commissionLayout = commissionLayout;
        this.commissionText = commissionText;
    }

    public abstract void setCommission(String commission);

    public static LayoutIdramBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutIdramBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates layout_withdraw_idram through inflateInternal and casts the result to this
        // type.
        return ViewDataBinding.<LayoutIdramBinding>inflateInternal(inflater, R.layout.layout_withdraw_idram, root, attachToRoot, component);
    }
}
