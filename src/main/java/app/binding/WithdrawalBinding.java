/*
 * Binds a withdrawal screen: a toolbar titled from the payment item, five included detail rows
 * (min, max, used, unused, withdrawal amount), a card chooser include and a loading container at
 * the root. Three inputs feed it: the WithdrawalItem, a withdrawal balance double and a
 * WithdrawalBalanceResponse. Each setter ORs in its own dirty bit and schedules a rebind, and
 * observed properties of the item and response add finer bits. executeBindings snapshots and
 * clears the flags under the lock, rebuilds only the strings whose bit mask matches, writes them
 * to the rows and toolbar, then runs each child binding.
 */
package app.binding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;

import adapters.BindingAdapters;
import app.core.AppSession;

public class WithdrawalBinding extends WithdrawalBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the loading container root, 2 the LinearLayout holding the five
        // rows in slots 5 to 9, 4 the container holding the card chooser in slot 10, and 11 to 16
        // the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Names, slot indices and layouts pair by position, so the five row includes land in slots
        // 5, 6, 7, 8 and 9 in that order.
        sIncludes.setIncludes(2, new String[] {"view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row"}, new int[] {5, 6, 7, 8, 9}, new int[] {R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row});
        sIncludes.setIncludes(4, new String[] {"layout_idram_choose_card"}, new int[] {10}, new int[] {R.layout.layout_idram_choose_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 11);
        sViewsWithIds.put(R.id.image_payment, 12);
        sViewsWithIds.put(R.id.text_payment_info, 13);
        sViewsWithIds.put(R.id.more_info, 14);
        sViewsWithIds.put(R.id.holder, 15);
        sViewsWithIds.put(R.id.button_withdraw, 16);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public WithdrawalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private WithdrawalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observed local fields, slots 0 to 7, as routed in onFieldChange: slot 1 is the
        // item and slot 6 the balance response, and the others are child bindings.
        super(bindingComponent, root, 8
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (app.binding.CardNumberBinding) bindings[10]
            , (com.selvetia.totogaming.base.view.widgets.LoadingContainerView) bindings[0]
            , (android.widget.FrameLayout) bindings[14]
            , (app.binding.MyBetDetailsRowBinding) bindings[6]
            , (app.binding.MyBetDetailsRowBinding) bindings[5]
            , (app.binding.MyBetDetailsRowBinding) bindings[7]
            , (app.binding.MyBetDetailsRowBinding) bindings[9]
            , (app.binding.MyBetDetailsRowBinding) bindings[8]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.cardChooserContainer.setTag(null);
        this.setContainedBinding(cardChooser);
        this.loadingContainer.setTag(null);
        // Despite its name this holds slot 2, the row container, not the root; slot 0 is the
        // loading container.
        this.mboundView0 = (android.widget.LinearLayout) bindings[2];
        this.mboundView0.setTag(null);
        this.setContainedBinding(rowMax);
        this.setContainedBinding(rowMin);
        this.setContainedBinding(rowUsed);
        this.setContainedBinding(rowWithdrawalAmount);
        this.setContainedBinding(rowUnused);
        this.textToggle.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2000 is the full-rebind bit and matches every mask in executeBindings; all
                // five rows and the card chooser are invalidated alongside.
                mDirtyFlags = 0x2000L;
        }
        rowMin.invalidateAll();
        rowMax.invalidateAll();
        rowUsed.invalidateAll();
        rowUnused.invalidateAll();
        rowWithdrawalAmount.invalidateAll();
        cardChooser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rowMin.hasPendingBindings()) {
            return true;
        }
        if (rowMax.hasPendingBindings()) {
            return true;
        }
        if (rowUsed.hasPendingBindings()) {
            return true;
        }
        if (rowUnused.hasPendingBindings()) {
            return true;
        }
        if (rowWithdrawalAmount.hasPendingBindings()) {
            return true;
        }
        if (cardChooser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 401 :
                setItem((com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem) variable);
                return true;
            case 402 :
                // The Double is unboxed into setWithdrawalBalance's double parameter, so a null
                // passed for id 402 throws NullPointerException.
                setWithdrawalBalance((Double) variable);
                return true;
            case 22 :
                setBalanceResponse((com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setItem(com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem Item) {
        // Moves the observer in slot 1 to the new item and drops the old one's, so changes on a
        // replaced item no longer mark this binding dirty.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(401);
        super.requestRebind();
    }
    @Override
    public void setWithdrawalBalance(double WithdrawalBalance) {
        // Kept as a plain double with no registration; only this setter can mark bit 0x100.
        this.mWithdrawalBalance = WithdrawalBalance;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(402);
        super.requestRebind();
    }
    @Override
    public void setBalanceResponse(com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse BalanceResponse) {
        updateRegistration(6, BalanceResponse);
        this.mBalanceResponse = BalanceResponse;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bits by slot: 0x1 rowMin, 0x2 item, 0x4 slot 2, 0x8 rowMax, 0x10 cardChooser, 0x20
        // rowUsed, 0x40 balance response, 0x80 rowUnused; 0x100 is the withdrawal balance, which
        // has no observer.
        switch (localFieldId) {
            case 0 :
                return onChangeRowMin((app.binding.MyBetDetailsRowBinding) object, fieldId);
            case 1 :
                return onChangeItem((com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem) object, fieldId);
            case 2 :
                return onChangeRowFee((app.binding.MyBetDetailsRowBinding) object, fieldId);
            case 3 :
                return onChangeRowMax((app.binding.MyBetDetailsRowBinding) object, fieldId);
            case 4 :
                return onChangeCardChooser((app.binding.CardNumberBinding) object, fieldId);
            case 5 :
                return onChangeRowUsed((app.binding.MyBetDetailsRowBinding) object, fieldId);
            case 6 :
                return onChangeBalanceResponse((com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse) object, fieldId);
            case 7 :
                return onChangeRowUnused((app.binding.MyBetDetailsRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowMin(app.binding.MyBetDetailsRowBinding RowMin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem Item, int fieldId) {
        // Whole-item change gives 0x2; property 82 gives 0x200 and property 81 gives 0x400, so
        // each property refreshes only the text that reads it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowFee(app.binding.MyBetDetailsRowBinding RowFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowMax(app.binding.MyBetDetailsRowBinding RowMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardChooser(app.binding.CardNumberBinding CardChooser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowUsed(app.binding.MyBetDetailsRowBinding RowUsed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalanceResponse(com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse BalanceResponse, int fieldId) {
        // Whole-response change gives 0x40; property 385 gives 0x800 and property 381 gives
        // 0x1000.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 385) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 381) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowUnused(app.binding.MyBetDetailsRowBinding RowUnused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a flag set during the view updates below stays set
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem item = mItem;
        double withdrawalBalance = mWithdrawalBalance;
        com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse balanceResponse = mBalanceResponse;
        java.lang.String UnusedFormat = null;
        java.lang.String ItemNameKey = null;
        java.lang.String MinFormat = null;
        java.lang.String MaxFormat = null;
        java.lang.String UsedFormat = null;

        // 0x3e42 is the union of the item, the response, their four property bits and the
        // full-rebind bit, the inputs to the formatted strings built here.
        if ((dirtyFlags & 0x3e42L) != 0) {
            // 0x3442 covers the item, item property 81, the response, response property 381 and a
            // full rebind. A null item or response leaves its value at 0, so the unused text is
            // still formatted from zeros rather than skipped.
            if ((dirtyFlags & 0x3442L) != 0) {
                double CreditPercent = 0;
                double unUsedBalanceDouble = 0;
                if (item != null) {
                    CreditPercent = item.getCreditPercent();
                }
                if (balanceResponse != null) {
                    unUsedBalanceDouble = balanceResponse.getUnUsedBalance();
                }
                // Argument order, balance first and percent second, must match the placeholders in
                // the transaction_with_fee_double string.
                UnusedFormat = String.format(getRoot().getResources().getString(R.string.transaction_with_fee_double), unUsedBalanceDouble, CreditPercent);
            }
            // Only a new item or a full rebind changes the name, min and max; item properties 81
            // and 82 do not reach this branch.
            if ((dirtyFlags & 0x2002L) != 0) {
                long ItemMinAmount = 0;
                long ItemMaxAmount = 0;
                if (item != null) {
                    ItemNameKey = item.getNameKey();
                    ItemMinAmount = item.getMinAmount();
                    ItemMaxAmount = item.getMaxAmount();
                }
                // Both amounts are longs formatted against the same currency string, with the same
                // fixed literal as the second argument.
                MinFormat = String.format(getRoot().getResources().getString(R.string.currency), ItemMinAmount, "AMD");
                MaxFormat = String.format(getRoot().getResources().getString(R.string.currency), ItemMaxAmount, "AMD");
            }
            // 0x2a42 covers the item, item property 82, the response, response property 385 and a
            // full rebind. Example: response property 385 alone gives 0x800, which matches here
            // but not 0x3442, so only the used text is rebuilt.
            if ((dirtyFlags & 0x2a42L) != 0) {
                double CreditPercentUsedDouble = 0;
                double usedBalanceDouble = 0;
                if (item != null) {
                    CreditPercentUsedDouble = item.getCreditPercentForUsed();
                }
                if (balanceResponse != null) {
                    usedBalanceDouble = balanceResponse.getUsedBalance();
                }
                UsedFormat = String.format(getRoot().getResources().getString(R.string.transaction_with_fee_double), usedBalanceDouble, CreditPercentUsedDouble);
            }
        }
        // the toolbar title is the translated name key of the item
        java.lang.String ItemNameKeyTranslated = null;
        AppSession itemNameKeyTranslatedAppSession;
        // Without an AppSession instance the title stays null; the same 0x2002 condition guards
        // the toolbar write below, so title and name key stay in step.
        if ((dirtyFlags & 0x2002L) != 0 && (itemNameKeyTranslatedAppSession = AppSession.getInstance()) != null) {
            ItemNameKeyTranslated = itemNameKeyTranslatedAppSession.translate(ItemNameKey);
        }
        java.lang.String withdrawalBalanceStr = null;
        if ((dirtyFlags & 0x2100L) != 0) {
            // Example: a balance of 12.5 gives "12.50 " followed by the currency short name;
            // String.format uses the default locale, so the decimal separator follows it.
            withdrawalBalanceStr = String.format("%.2f %s", withdrawalBalance, AppSession.getCurrencyShortName());
        }
        // Static titles and the toggle arrow drawable are set only on a full rebind, since no
        // input affects them.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.rowMax.setTitle(getRoot().getResources().getString(R.string.max));
            this.rowMin.setTitle(getRoot().getResources().getString(R.string.min));
            this.rowUsed.setTitle(getRoot().getResources().getString(R.string.transaction_used_balance));
            this.rowWithdrawalAmount.setTitle(getRoot().getResources().getString(R.string.withdrawal_amount));
            this.rowUnused.setTitle(getRoot().getResources().getString(R.string.transaction_unused_balance));
            TextViewBindingAdapter.setDrawableEnd(this.textToggle, AppCompatResources.getDrawable(this.textToggle.getContext(),
                        R.drawable.ic_arrow_down));
        }
        // Each text variable is still null when its mask did not match, so every write below is
        // guarded by the same mask that built it.
        if ((dirtyFlags & 0x2002L) != 0) {
            this.rowMax.setValue(MaxFormat);
            this.rowMin.setValue(MinFormat);
            BindingAdapters.setTitle(this.toolbar, ItemNameKeyTranslated);
        }
        if ((dirtyFlags & 0x2a42L) != 0) {
            this.rowUsed.setValue(UsedFormat);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            this.rowWithdrawalAmount.setValue(withdrawalBalanceStr);
        }
        if ((dirtyFlags & 0x3442L) != 0) {
            this.rowUnused.setValue(UnusedFormat);
        }
        // Runs each child's bindings after the setters above, so the rows and card chooser are
        // flushed in this same pass.
        ViewDataBinding.executeBindingsOn(this.rowMin);
        ViewDataBinding.executeBindingsOn(this.rowMax);
        ViewDataBinding.executeBindingsOn(this.rowUsed);
        ViewDataBinding.executeBindingsOn(this.rowUnused);
        ViewDataBinding.executeBindingsOn(this.rowWithdrawalAmount);
        ViewDataBinding.executeBindingsOn(this.cardChooser);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
