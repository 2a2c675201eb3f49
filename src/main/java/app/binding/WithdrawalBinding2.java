/*
 * Binds a withdrawal form. A payment item, a client balance and a fee rate feed five included
 * detail rows, a name text and a card-number child binding. The item and balance are observed
 * objects, so their property changes set dirty bits through onFieldChange as well as through their
 * setters; the fee rate is a plain value. executeBindings builds formatted strings from whichever
 * inputs are dirty, writes them into the rows, then runs each child binding's pending work.
 * invalidateAll sets 0x2000, which every mask includes, so a full refresh recomputes everything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.account.balance.ClientBalance;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import adapters.BindingAdapters;
import app.core.AppSession;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.velderio.DeviceUtils;

public class WithdrawalBinding2 extends WithdrawalBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots in all. The five row includes sit in the group at slot 2 (the content
        // layout) and take slots 5 to 9. The card layout is included in the group at slot 4 (the
        // card container) and takes slot 10.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(2, new String[]{"view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row"}, new int[]{5, 6, 7, 8, 9}, new int[]{R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row});
        sIncludes.setIncludes(4, new String[]{"layout_idram_choose_card"}, new int[]{10}, new int[]{R.layout.layout_idram_choose_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 11);
        sViewsWithIds.put(R.id.image_payment, 12);
        sViewsWithIds.put(R.id.text_payment_info, 13);
        sViewsWithIds.put(R.id.more_info, 14);
        sViewsWithIds.put(R.id.input_container, 15);
        sViewsWithIds.put(R.id.button_withdraw, 16);
    }
    @NonNull
    private final LinearLayout contentLayout;

    // Dirty flags
    private long dirtyFlags = -1L;

    public WithdrawalBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private WithdrawalBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // Eight local fields: the six child bindings (ids 0, 2, 3, 4, 5 and 7) plus the observed
        // item (1) and balance (6). These match onFieldChange's cases 0 to 7.
        super(bindingComponent, view, 8
                , (com.google.android.material.button.MaterialButton) bindings[16]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[15]
                , (CardNumberBinding) bindings[10]
                , (com.selvetia.totogaming.base.view.widgets.LoadingContainerView) bindings[0]
                , (android.widget.FrameLayout) bindings[14]
                , (MyBetDetailsRowBinding) bindings[6]
                , (MyBetDetailsRowBinding) bindings[5]
                , (MyBetDetailsRowBinding) bindings[8]
                , (MyBetDetailsRowBinding) bindings[7]
                , (MyBetDetailsRowBinding) bindings[9]
                , (android.widget.ScrollView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
        this.cardContainer.setTag(null);
        setContainedBinding(this.cardNumber);
        this.headerLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        setContainedBinding(this.maxRow);
        setContainedBinding(this.minRow);
        setContainedBinding(this.usedBalanceRow);
        setContainedBinding(this.withdrawalAmountRow);
        setContainedBinding(this.unusedBalanceRow);
        this.paymentInfoText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags first, then each of the six children in turn. The first one
        // with pending work makes the answer true.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.minRow.hasPendingBindings()) {
            return true;
        }
        if (this.maxRow.hasPendingBindings()) {
            return true;
        }
        if (this.withdrawalAmountRow.hasPendingBindings()) {
            return true;
        }
        if (this.usedBalanceRow.hasPendingBindings()) {
            return true;
        }
        if (this.unusedBalanceRow.hasPendingBindings()) {
            return true;
        }
        if (this.cardNumber.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2000 and then invalidates every child, so the whole form
            // and all rows rebind on the next pass.
            dirtyFlags = 0x2000L;
        }
        this.minRow.invalidateAll();
        this.maxRow.invalidateAll();
        this.withdrawalAmountRow.invalidateAll();
        this.usedBalanceRow.invalidateAll();
        this.unusedBalanceRow.invalidateAll();
        this.cardNumber.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 401 selects the item, 402 the fee rate and 22 the balance. The fee rate is cast to a
        // boxed Double, so a null value reaches setFeeRate unchanged.
        switch (variableId) {
            case 401:
                setWithdrawalItem((WithdrawalItem) variable);
                break;
            case 402:
                setFeeRate((Double) variable);
                break;
            case 22:
                setClientBalance((ClientBalance) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 1 and 6 are the item and balance, registered by updateRegistration in their
        // setters. The other ids are child bindings, which react only to field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeRow0((MyBetDetailsRowBinding) object, fieldId);
            case 1 :
                return onChangeWithdrawalItem((WithdrawalItem) object, fieldId);
            case 2 :
                return onChangeRow2((MyBetDetailsRowBinding) object, fieldId);
            case 3 :
                return onChangeRow3((MyBetDetailsRowBinding) object, fieldId);
            case 4 :
                return onChangeCardNumber((CardNumberBinding) object, fieldId);
            case 5 :
                return onChangeRow5((MyBetDetailsRowBinding) object, fieldId);
            case 6 :
                return onChangeClientBalance((ClientBalance) object, fieldId);
            case 7 :
                return onChangeRow7((MyBetDetailsRowBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRow0(MyBetDetailsRowBinding row0, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWithdrawalItem(WithdrawalItem WithdrawalItem, int fieldId) {
        // Fields 82 and 81 set separate bits so that only the row depending on each field is
        // recomputed. 0x200 falls only in the used-balance mask 0x2A42, and 0x400 only in the
        // unused-balance mask 0x3442. For example, a field-81 change recomputes and writes just
        // unusedBalanceRow.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRow2(MyBetDetailsRowBinding row2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRow3(MyBetDetailsRowBinding row3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardNumber(CardNumberBinding cardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRow5(MyBetDetailsRowBinding row5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeClientBalance(ClientBalance ClientBalance, int fieldId) {
        // Like the item's fields, 385 sets 0x800, which lies only in the used-balance mask 0x2A42.
        // 381 sets 0x1000, which lies only in the unused-balance mask 0x3442. A whole-object
        // change (0x40) hits both masks.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 385) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 381) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRow7(MyBetDetailsRowBinding row7, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setWithdrawalItem(WithdrawalItem withdrawalItem) {
        // updateRegistration moves the property listener to the new item before the field is
        // stored, so later changes on it reach onChangeWithdrawalItem through local id 1.
        updateRegistration(1, withdrawalItem);
        this.withdrawalItem = withdrawalItem;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(401);
        super.requestRebind();
    }
    @Override
    public void setFeeRate(Double feeRate) {
        // The fee rate is not observed, so only this setter (bit 0x100) or a full refresh causes
        // the fee row to be recomputed.
        this.feeRate = feeRate;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(402);
        super.requestRebind();
    }
    @Override
    public void setClientBalance(ClientBalance clientBalance) {
        // Registers the new balance under local id 6, so its property changes reach
        // onChangeClientBalance; bit 0x40 then recomputes both balance rows.
        updateRegistration(6, clientBalance);
        this.clientBalance = clientBalance;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

                synchronized (this) {
                    // Copies and clears the flags in one locked step, so a change made during the
                    // pass sets its bit again for the next pass.
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
        WithdrawalItem withdrawalItem = this.withdrawalItem;
        java.lang.Double feeRate = this.feeRate;
        ClientBalance clientBalance = this.clientBalance;
        boolean showWithdrawalLimitsRowBeansNotRowVisibility = false;
        java.lang.String amountFormat;
        java.lang.String withdrawalItemNameKey;
        java.lang.String minRowAmountGroupPlusLimitFormat;
        java.lang.String maxRowAmountGroupPlusLimitFormat;
        java.lang.String usedBalanceRowContentText;

        // The outer mask 0x3E42 is the union of the three inner masks. When none of their bits is
        // set, all five strings stay null and none of the writes below that use them run.
        if ((dirtyFlags & 0x3E42L) != 0) {
            if ((dirtyFlags & 0x3442L) != 0) {
                // A null item gives a credit percent of 0.0 and a null balance gives a null
                // string. Both are passed to the transaction_with_fee format as they are.
                double withdrawalItemCreditPercent = withdrawalItem != null ? withdrawalItem.getCreditPercent() : 0.0;
                java.lang.String clientBalanceUnUsedBalanceToStringUnUsedBalance = clientBalance != null ? clientBalance.getUnUsedBalance() : null;
                amountFormat = String.format(getRoot().getResources().getString(R.string.transaction_with_fee), clientBalanceUnUsedBalanceToStringUnUsedBalance, withdrawalItemCreditPercent);
            } else {
                amountFormat = null;
            }
            // The limits and name depend only on the item's whole-object bit or a full refresh. A
            // null item yields 0 for both amounts, so min and max each show 0 with the currency
            // short name.
            if ((dirtyFlags & 0x2002L) != 0) {
                long withdrawalItemMinAmount;
                long withdrawalItemMaxAmount;
                if(withdrawalItem != null) {
                    withdrawalItemNameKey = withdrawalItem.getNameKey();
                    withdrawalItemMinAmount = withdrawalItem.getMinAmount();
                    withdrawalItemMaxAmount = withdrawalItem.getMaxAmount();
                } else {
                    withdrawalItemNameKey = null;
                    withdrawalItemMinAmount = 0;
                    withdrawalItemMaxAmount = 0;
                }
                minRowAmountGroupPlusLimitFormat = String.format(getRoot().getResources().getString(R.string.currency), withdrawalItemMinAmount, AppSession.getCurrencyShortName());
                maxRowAmountGroupPlusLimitFormat = String.format(getRoot().getResources().getString(R.string.currency), withdrawalItemMaxAmount, AppSession.getCurrencyShortName());
            } else {
                withdrawalItemNameKey = null;
                minRowAmountGroupPlusLimitFormat = null;
                maxRowAmountGroupPlusLimitFormat = null;
            }
            if ((dirtyFlags & 0x2A42L) != 0) {
                // Same shape as the unused-balance text, but it uses the used balance and
                // getCreditPercentForUsed; null inputs again become null and 0.0.
                double withdrawalItemCreditPercentForFee = withdrawalItem != null ? withdrawalItem.getCreditPercentForUsed() : 0.0;
                java.lang.String clientBalanceBalanceToStringBalance = clientBalance != null ? clientBalance.getUsedBalance() : null;
                usedBalanceRowContentText = String.format(getRoot().getResources().getString(R.string.transaction_with_fee), clientBalanceBalanceToStringBalance, withdrawalItemCreditPercentForFee);
            } else {
                usedBalanceRowContentText = null;
            }
        } else {
            usedBalanceRowContentText = null;
            amountFormat = null;
            withdrawalItemNameKey = null;
            minRowAmountGroupPlusLimitFormat = null;
            maxRowAmountGroupPlusLimitFormat = null;
        }
        java.lang.String withdrawalItemNameKeyToStringNameKey = null;
        if ((dirtyFlags & 0x2002L) != 0) {
            // Translation happens only when AppSession.getInstance() is non-null; otherwise the
            // name text receives null. With a null item, a null name key is passed to translate.
            AppSession appSession = AppSession.getInstance();
            if (appSession != null) {
                withdrawalItemNameKeyToStringNameKey = appSession.translate(withdrawalItemNameKey);
            }
        }
        // Computed only for bits 0x100 or 0x2000. For example, a fee rate of 12.5 gives "12.50", a
        // space, then the currency short name; the decimal separator follows the default locale.
        java.lang.String withdrawalAmountRowContentText = (dirtyFlags & 0x2100L) != 0 ? String.format("%.2f %s", feeRate, AppSession.getCurrencyShortName()) : null;
        if ((dirtyFlags & 0x2000L) != 0) {
            // On a full refresh, both balance rows are shown only when
            // DeviceUtils.isUnsupportedPlatform() returns true.
            showWithdrawalLimitsRowBeansNotRowVisibility = DeviceUtils.isUnsupportedPlatform();
        }
        // 0x2000 is only set by invalidateAll, so the fixed titles are bound on a full rebind
        if ((dirtyFlags & 0x2000L) != 0) {
            this.maxRow.setTitle(getRoot().getResources().getString(R.string.max));
            this.minRow.setTitle(getRoot().getResources().getString(R.string.min));
            BindingAdapters.setVisible(this.usedBalanceRow.getRoot(), showWithdrawalLimitsRowBeansNotRowVisibility);
            this.usedBalanceRow.setTitle(getRoot().getResources().getString(R.string.transaction_used_balance));
            this.withdrawalAmountRow.setTitle(getRoot().getResources().getString(R.string.withdrawal_amount));
            BindingAdapters.setVisible(this.unusedBalanceRow.getRoot(), showWithdrawalLimitsRowBeansNotRowVisibility);
            this.unusedBalanceRow.setTitle(getRoot().getResources().getString(R.string.transaction_unused_balance));
            TextView paymentInfoText = this.paymentInfoText;
            // The down-arrow drawable is loaded through AppCompatResources with the text view's
            // own context and placed at the end of the payment info text.
            TextViewBindingAdapter.setDrawableEnd(paymentInfoText, AppCompatResources.getDrawable(paymentInfoText.getContext(), R.drawable.ic_arrow_down));
        }
        // The limits and name are written under the same mask they were computed with. A pass
        // without 0x2002 therefore keeps the rows' earlier values instead of writing the nulls
        // from the else branches.
        if ((dirtyFlags & 0x2002L) != 0) {
            this.maxRow.setValue(maxRowAmountGroupPlusLimitFormat);
            this.minRow.setValue(minRowAmountGroupPlusLimitFormat);
            BindingAdapters.setTitle(this.nameText, withdrawalItemNameKeyToStringNameKey);
        }
        // Written only under mask 0x2A42, so changes that affect only the unused balance (0x400,
        // 0x1000) leave this row as it is.
        if ((dirtyFlags & 0x2A42L) != 0) {
            this.usedBalanceRow.setValue(usedBalanceRowContentText);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            this.withdrawalAmountRow.setValue(withdrawalAmountRowContentText);
        }
        // Written only under mask 0x3442, so changes that affect only the used balance (0x200,
        // 0x800) leave this row as it is.
        if ((dirtyFlags & 0x3442L) != 0) {
            this.unusedBalanceRow.setValue(amountFormat);
        }
        // The children run after their titles and values have been set above, so each child's pass
        // applies those values in this same pass.
        ViewDataBinding.executeBindingsOn(this.minRow);
        ViewDataBinding.executeBindingsOn(this.maxRow);
        ViewDataBinding.executeBindingsOn(this.withdrawalAmountRow);
        ViewDataBinding.executeBindingsOn(this.usedBalanceRow);
        ViewDataBinding.executeBindingsOn(this.unusedBalanceRow);
        ViewDataBinding.executeBindingsOn(this.cardNumber);
    }

}
