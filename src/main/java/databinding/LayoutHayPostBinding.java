/*
 * Base type for the HayPost withdrawal part: an amount input, a commission container, and the
 * commission text inside that container. It also holds a commission string that the subclass fills
 * through setCommission. inflate builds it from layout_withdraw_hay_post, using the default
 * binding component or one the caller passes.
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
 * HayPost withdrawal amount with the commission line.
 */
public abstract class LayoutHayPostBinding extends ViewDataBinding {
    public final CustomTextInputLayout amountInput;
    /**
     * Kept separate from commissionText so that code can reach the whole commission row and not
     * only its text.
     */
    public final LinearLayout commissionLayout;
    public final TextView commissionText;

    protected String mCommission;

    protected LayoutHayPostBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextInputLayout amountInput, LinearLayout commissionLayout, TextView commissionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.commissionLayout = commissionLayout;
        this.commissionText = commissionText;
    }

    public abstract void setCommission(String commission);

    public static LayoutHayPostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHayPostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LayoutHayPostBinding>inflateInternal(inflater, R.layout.layout_withdraw_hay_post, root, attachToRoot, component);
    }
}
