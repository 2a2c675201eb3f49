/*
 * Typed access to the withdrawal form: toolbar, provider image, the details toggle and its
 * container, the available amount text, the fields container, the submit button and the loader. It
 * also declares three bound variables, the available amount, the client balance and the withdrawal
 * item, whose abstract setters FragmentWithdrawalBindingImpl implements by marking dirty bits and
 * requesting a rebind. The inflate methods build it from the fragment_withdrawal layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.model.rest.data.response.account.balance.ClientBalance;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

/**
 * Withdrawal form: provider header, collapsible details, the payment fields and the submit button.
 */
public abstract class FragmentWithdrawalBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public final ImageView providerImage;
    public final LinearLayout toggleDetailsButton;
    public final TextView toggleDetailsText;
    public final LinearLayout detailsContainer;
    public final TextView availableAmountText;
    public final LinearLayout fieldsContainer;
    public final MaterialButton submitButton;
    public final LoadingContainerView loadingView;

    /**
     * Last bound values; the amount starts at 0.0 and the two objects at null until their setters
     * run.
     */
    protected double mAvailableAmount;
    protected ClientBalance mClientBalance;
    protected WithdrawalItem mWithdrawalItem;

    /**
     * All nine views arrive already cast by the implementation and stay fixed for the binding's
     * life.
     */
    protected FragmentWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar, ImageView providerImage, LinearLayout toggleDetailsButton, TextView toggleDetailsText, LinearLayout detailsContainer, TextView availableAmountText, LinearLayout fieldsContainer, MaterialButton submitButton, LoadingContainerView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.providerImage = providerImage;
        this.toggleDetailsButton = toggleDetailsButton;
        this.toggleDetailsText = toggleDetailsText;
        this.detailsContainer = detailsContainer;
        this.availableAmountText = availableAmountText;
        this.fieldsContainer = fieldsContainer;
        this.submitButton = submitButton;
        this.loadingView = loadingView;
    }

    public abstract void setAvailableAmount(double availableAmount);

    public abstract void setClientBalance(ClientBalance clientBalance);

    /**
     * The item's name key feeds the translated toolbar title in the implementation.
     */
    public abstract void setWithdrawalItem(WithdrawalItem withdrawalItem);

    /**
     * Delegates with DataBindingUtil's default component; the deprecated overload names the
     * layout.
     */
    public static FragmentWithdrawalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates fragment_withdrawal and returns its binding typed as this class.
     */
    @Deprecated
    public static FragmentWithdrawalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentWithdrawalBinding>inflateInternal(inflater, R.layout.fragment_withdrawal, root, attachToRoot, component);
    }
}
