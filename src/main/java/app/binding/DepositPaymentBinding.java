/*
 * Abstract data-binding holder for the fragment_online_deposit_payment layout. The constructor
 * stores the views a subclass passes in and finds the website button by id under the root. It then
 * fills seven more fields that alias parameters already stored, so several widgets are reachable
 * under two names. The static inflate methods create the binding from the layout, and the
 * DepositPaymentViewModel reaches the views only through the abstract setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.deposit.DepositPaymentViewModel;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

public abstract class DepositPaymentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonDeposit;
    @NonNull
    public final ImageView depositInfoImage;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final FrameLayout imagePaymentLayout;
    @NonNull
    public final LinearLayout inputContainer;
    @NonNull
    public final CustomTextInputLayout inputAmount;
    @NonNull
    public final CustomTextInputLayout inputWalletId;
    @NonNull
    public final LoadingContainerView loading;
    @NonNull
    public final FrameLayout toggleButton;
    @NonNull
    public final MyBetDetailsRowBinding commissionRow;
    @NonNull
    public final MyBetDetailsRowBinding maxAmountRow;
    @NonNull
    public final MyBetDetailsRowBinding minAmountRow;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView textToggle;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final MaterialButton websiteButton;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final CustomTextInputLayout amountLayout;
    @NonNull
    public final CustomTextInputLayout accountLayout;
    @NonNull
    public final LoadingContainerView loadingView;
    @NonNull
    public final TextView toggleLabel;
    @NonNull
    public final MyBetDetailsRowBinding amountRow;
    @NonNull
    public final MyBetDetailsRowBinding accountRow;

    /**
     * No code here assigns it, so getViewModel returns null unless a subclass's setViewModel
     * stores a value.
     */
    @Bindable
    protected DepositPaymentViewModel viewModel;

    protected DepositPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonDeposit, ImageView depositInfoImage, ImageView logoView, FrameLayout imagePaymentLayout, LinearLayout inputContainer, CustomTextInputLayout inputAmount, CustomTextInputLayout inputWalletId, LoadingContainerView loading, FrameLayout toggleButton, MyBetDetailsRowBinding commissionRow, MyBetDetailsRowBinding maxAmountRow, MyBetDetailsRowBinding minAmountRow, ScrollView scroll, TextView descriptionText, TextView textToggle, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDeposit = buttonDeposit;
        this.depositInfoImage = depositInfoImage;
        this.logoView = logoView;
        this.imagePaymentLayout = imagePaymentLayout;
        this.inputContainer = inputContainer;
        this.inputAmount = inputAmount;
        this.inputWalletId = inputWalletId;
        this.loading = loading;
        this.toggleButton = toggleButton;
        this.commissionRow = commissionRow;
        this.maxAmountRow = maxAmountRow;
        this.minAmountRow = minAmountRow;
        this.scroll = scroll;
        this.descriptionText = descriptionText;
        this.textToggle = textToggle;
        this.toolbar = toolbar;
        // Looked up by id under the root rather than passed in; findViewById returns null when
        // website_button is absent from the inflated hierarchy.
        this.websiteButton = _root.findViewById(R.id.website_button);
        // Each of these fields is a second name for a widget already stored above: submitButton is
        // buttonDeposit, amountLayout is inputAmount, accountLayout is inputWalletId, loadingView
        // is loading, and toggleLabel is textToggle.
        this.submitButton = buttonDeposit;
        this.amountLayout = inputAmount;
        this.accountLayout = inputWalletId;
        this.loadingView = loading;
        this.toggleLabel = textToggle;
        // These two names cross over: amountRow is the same binding as minAmountRow and accountRow
        // is the same binding as maxAmountRow, so editing amountRow changes the row also held as
        // minAmountRow.
        this.amountRow = minAmountRow;
        this.accountRow = maxAmountRow;
    }

    @NonNull
    public static DepositPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default binding component, which is null unless the
        // application has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DepositPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_online_deposit_payment under root, attaching it only
        // when attachToRoot is true, and returns the binding that the data-binding mapper creates
        // for that layout.
        return ViewDataBinding.<DepositPaymentBinding>inflateInternal(inflater, R.layout.fragment_online_deposit_payment, root, attachToRoot, component);
    }

    public abstract void setViewModel(@Nullable DepositPaymentViewModel viewModel);

    @Nullable
    public DepositPaymentViewModel getViewModel() {
        return viewModel;
    }
}
