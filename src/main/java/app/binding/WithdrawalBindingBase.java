/*
 * Declares the views and bindable values of layout fragment_partner_withdrawal_payment, with two
 * constructors for two sets of views. Each constructor assigns every final field: the views it
 * receives go to their own fields, and the ones it does not receive are set to null. A group of
 * alias fields, such as cardNumber, progressView and titleBar, points at the same objects, so
 * callers can use the alias names whichever constructor ran. The setters only store values in the
 * protected fields, and none marks the binding dirty or requests a rebind. setPaymentItem and
 * setBalance delegate to the plain setters.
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
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.model.rest.data.response.account.balance.ClientBalance;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

public abstract class WithdrawalBindingBase extends ViewDataBinding {
    /**
     * Fields marked Nullable are filled by only one of the two constructors and are null after the
     * other.
     */
    @NonNull
    public final MaterialButton submitButton;
    @Nullable
    public final LinearLayout cardChooserContainer;
    @Nullable
    public final FrameLayout holder;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final CardNumberBinding cardNumberLayout;
    @NonNull
    public final LoadingContainerView loadingContainer;
    @NonNull
    public final FrameLayout toggleButton;
    @Nullable
    public final MyBetDetailsRowBinding rowMax;
    @Nullable
    public final MyBetDetailsRowBinding rowMin;
    @Nullable
    public final MyBetDetailsRowBinding rowUnused;
    @Nullable
    public final MyBetDetailsRowBinding rowUsed;
    @Nullable
    public final MyBetDetailsRowBinding rowWithdrawalAmount;
    @NonNull
    public final ScrollView scroll;
    @Nullable
    public final TextView textToggle;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final MaterialToolbar toolbar;
    @Nullable
    public final LinearLayout cardContainer;
    @Nullable
    public final LinearLayout contentContainer;
    @Nullable
    public final MyBetDetailsRowBinding maxRow;
    @Nullable
    public final MyBetDetailsRowBinding minRow;
    @Nullable
    public final MyBetDetailsRowBinding unusedBalanceRow;
    @Nullable
    public final MyBetDetailsRowBinding usedBalanceRow;
    @Nullable
    public final MyBetDetailsRowBinding withdrawalAmountRow;
    @Nullable
    public final TextView paymentInfoText;
    /**
     * The fields from here down are aliases, not views of their own: each refers to an object also
     * held in one of the fields above, and nameText always holds the same toolbar as toolbar.
     */
    @NonNull
    public final CardNumberBinding cardChooser;
    @NonNull
    public final CardNumberBinding cardNumber;
    @NonNull
    public final LoadingContainerView progressView;
    @NonNull
    public final LoadingContainerView headerLayout;
    @NonNull
    public final TextView toggleText;
    @NonNull
    public final MyBetDetailsRowBinding titleBar;
    @NonNull
    public final MaterialToolbar nameText;

    @Bindable
    protected WithdrawalItem mItem;

    @Bindable
    protected WithdrawalBalanceResponse mBalanceResponse;

    /**
     * A primitive double, so it reads 0.0 until setWithdrawalBalance is called, while the other
     * bindable values start as null.
     */
    @Bindable
    protected double mWithdrawalBalance;

    @Bindable
    protected ClientBalance clientBalance;

    @Bindable
    protected Double feeRate;

    @Bindable
    protected WithdrawalItem withdrawalItem;

    /**
     * Used for the view set that has cardChooserContainer, holder, rowMax, rowMin, rowUnused,
     * rowUsed, rowWithdrawalAmount and textToggle. Java requires every final field to be assigned
     * in each constructor, which is why the fields only the other constructor fills are written
     * out as null below.
     */
    protected WithdrawalBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton submitButton, LinearLayout cardChooserContainer, FrameLayout holder, ImageView logoImage, CardNumberBinding cardNumberLayout, LoadingContainerView loadingContainer, FrameLayout toggleButton, MyBetDetailsRowBinding rowMax, MyBetDetailsRowBinding rowMin, MyBetDetailsRowBinding rowUnused, MyBetDetailsRowBinding rowUsed, MyBetDetailsRowBinding rowWithdrawalAmount, ScrollView scroll, TextView textToggle, TextView descriptionText, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.cardChooserContainer = cardChooserContainer;
        this.holder = holder;
        this.logoImage = logoImage;
        this.cardNumberLayout = cardNumberLayout;
        this.loadingContainer = loadingContainer;
        this.toggleButton = toggleButton;
        this.rowMax = rowMax;
        this.rowMin = rowMin;
        this.rowUnused = rowUnused;
        this.rowUsed = rowUsed;
        this.rowWithdrawalAmount = rowWithdrawalAmount;
        this.scroll = scroll;
        this.textToggle = textToggle;
        this.descriptionText = descriptionText;
        this.toolbar = toolbar;
        this.cardContainer = null;
        this.contentContainer = null;
        this.maxRow = null;
        this.minRow = null;
        this.unusedBalanceRow = null;
        this.usedBalanceRow = null;
        this.withdrawalAmountRow = null;
        this.paymentInfoText = null;
        // Both card aliases refer to the single CardNumberBinding passed in, and both loading
        // aliases to the one LoadingContainerView.
        this.cardChooser = cardNumberLayout;
        this.cardNumber = cardNumberLayout;
        this.progressView = loadingContainer;
        this.headerLayout = loadingContainer;
        // toggleText and titleBar take the text and the row that fill the same place in this view
        // set: textToggle and rowWithdrawalAmount here, paymentInfoText and withdrawalAmountRow in
        // the other constructor.
        this.toggleText = textToggle;
        this.titleBar = rowWithdrawalAmount;
        this.nameText = toolbar;
    }

    /**
     * Used for the other view set: cardContainer, contentContainer, maxRow, minRow,
     * unusedBalanceRow, usedBalanceRow, withdrawalAmountRow and paymentInfoText are filled, while
     * cardChooserContainer, holder, the row-prefixed rows and textToggle are null. The two
     * overloads differ at the sixth and seventh parameters (FrameLayout then ImageView against
     * ImageView then LinearLayout), which is how Java picks between them.
     */
    protected WithdrawalBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton submitButton, LinearLayout cardContainer, ImageView logoImage, LinearLayout contentContainer, CardNumberBinding cardNumberLayout, LoadingContainerView loadingContainer, FrameLayout toggleButton, MyBetDetailsRowBinding maxRow, MyBetDetailsRowBinding minRow, MyBetDetailsRowBinding unusedBalanceRow, MyBetDetailsRowBinding usedBalanceRow, MyBetDetailsRowBinding withdrawalAmountRow, ScrollView scroll, TextView paymentInfoText, TextView descriptionText, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.cardChooserContainer = null;
        this.holder = null;
        this.logoImage = logoImage;
        this.cardNumberLayout = cardNumberLayout;
        this.loadingContainer = loadingContainer;
        this.toggleButton = toggleButton;
        this.rowMax = null;
        this.rowMin = null;
        this.rowUnused = null;
        this.rowUsed = null;
        this.rowWithdrawalAmount = null;
        this.scroll = scroll;
        this.textToggle = null;
        this.descriptionText = descriptionText;
        this.toolbar = toolbar;
        this.cardContainer = cardContainer;
        this.contentContainer = contentContainer;
        this.maxRow = maxRow;
        this.minRow = minRow;
        this.unusedBalanceRow = unusedBalanceRow;
        this.usedBalanceRow = usedBalanceRow;
        this.withdrawalAmountRow = withdrawalAmountRow;
        this.paymentInfoText = paymentInfoText;
        this.cardChooser = cardNumberLayout;
        this.cardNumber = cardNumberLayout;
        this.progressView = loadingContainer;
        this.headerLayout = loadingContainer;
        // toggleText is null here whenever paymentInfoText was passed as null.
        this.toggleText = paymentInfoText;
        this.titleBar = withdrawalAmountRow;
        this.nameText = toolbar;
    }

    @NonNull
    public static WithdrawalBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WithdrawalBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WithdrawalBindingBase>inflateInternal(inflater, R.layout.fragment_partner_withdrawal_payment, root, attachToRoot, component);
    }

    /**
     * Stores the value only, with no dirty flag or rebind request, so this call does not refresh
     * any view.
     */
    public void setItem(@Nullable WithdrawalItem item) {
        this.mItem = item;
    }

    @Nullable
    public WithdrawalItem getItem() {
        return mItem;
    }

    public void setBalanceResponse(@Nullable WithdrawalBalanceResponse balanceResponse) {
        this.mBalanceResponse = balanceResponse;
    }

    @Nullable
    public WithdrawalBalanceResponse getBalanceResponse() {
        return mBalanceResponse;
    }

    public void setWithdrawalBalance(double withdrawalBalance) {
        this.mWithdrawalBalance = withdrawalBalance;
        setFeeRate(withdrawalBalance);
    }

    public double getWithdrawalBalance() {
        return mWithdrawalBalance;
    }

    public void setClientBalance(@Nullable ClientBalance clientBalance) {
        this.clientBalance = clientBalance;
    }

    @Nullable
    public ClientBalance getClientBalance() {
        return clientBalance;
    }

    /**
     * A boxed Double, so null means no rate is stored.
     */
    public void setFeeRate(@Nullable Double feeRate) {
        this.feeRate = feeRate;
    }

    @Nullable
    public Double getFeeRate() {
        return feeRate;
    }

    public void setWithdrawalItem(@Nullable WithdrawalItem withdrawalItem) {
        this.withdrawalItem = withdrawalItem;
    }

    @Nullable
    public WithdrawalItem getWithdrawalItem() {
        return withdrawalItem;
    }

    /**
     * Sets mItem and withdrawalItem to the same object, so getItem and getWithdrawalItem agree
     * after this call; calling setItem or setWithdrawalItem alone lets them differ.
     */
    public void setPaymentItem(@Nullable WithdrawalItem paymentItem) {
        setItem(paymentItem);
        setWithdrawalItem(paymentItem);
    }

    /**
     * Same effect as setBalanceResponse; getBalanceResponse returns the value passed here.
     */
    public void setBalance(@Nullable WithdrawalBalanceResponse balance) {
        setBalanceResponse(balance);
    }
}
