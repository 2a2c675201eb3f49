/*
 * Describes layout_withdraw_bank_transfer: three views fixed at construction and a bindable
 * commission String whose setter subclasses implement. getCommission returns the stored value, and
 * the inflate methods build an instance from the layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

public abstract class BankLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextInputLayout amountInputLayout;
    @NonNull
    public final LinearLayout commissionLayout;
    @NonNull
    public final TextView commissionText;

    /**
     * Holds the last value a subclass stored through setCommission; it is null until then.
     */
    @Bindable
    protected String mCommission;

    /**
     * Views are assigned in the order received, so callers pass the amount input layout, then the
     * commission row, then its text.
     */
    protected BankLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextInputLayout amountInputLayout, LinearLayout commissionLayout, TextView commissionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInputLayout = amountInputLayout;
        this.commissionLayout = commissionLayout;
        this.commissionText = commissionText;
    }

    @NonNull
    public static BankLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BankLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BankLayoutBinding>inflateInternal(inflater, R.layout.layout_withdraw_bank_transfer, root, attachToRoot, component);
    }

    /**
     * Implementations must store the value in mCommission for getCommission to see it.
     */
    public abstract void setCommission(@Nullable String commission);

    @Nullable
    public String getCommission() {
        return mCommission;
    }
}
