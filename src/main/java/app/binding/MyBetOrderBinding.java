/*
 * Binds one Order and a status string to a bet card: a header, a set of included title/value rows,
 * a tax section and four buttons. The public constructor maps the inflated views into a 23-slot
 * array, hands the buttons, header, rows and tax layout to OrderBindingBase, and ends with
 * invalidateAll so the first pass fills everything. setOrder, setStatusString and the observer
 * callbacks routed through onFieldChange OR bits into the shared dirtyFlags under a lock.
 * executeBindings takes and clears that mask, recomputes only the values whose mask bits are set,
 * writes them into the rows, then runs every child binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.core.AppSession;
import app.velderio.DateFormatter;
import app.velderio.UserStateChecks;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.account.Order;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Each value written to the card is guarded by its own mask, which combines the full-refresh bit
 * 0x80000000, the order-replaced bit 0x100 and the bit of the order property it reads. A value is
 * therefore recomputed on invalidateAll, on setOrder, or when that one property is reported
 * changed.
 */
public class MyBetOrderBinding extends OrderBindingBase {

    /**
     * Describes which slots are filled from included layouts rather than plain views; built once
     * in the static block and shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Always null, so mapBindings skips no view in the tree.
     */
    @Nullable
    private static final SparseIntArray EXCLUDES;
    /**
     * Pending-change bits, guarded by synchronized(this). It starts with every bit set, but the
     * constructor's invalidateAll replaces that with just the full-refresh bit. Bits 0x1 to
     * 0x10000 come from row and header callbacks, 0x20000 from setStatusString, and 0x40000 to
     * 0x40000000 from order properties. Bits above 32 are only set locally inside executeBindings.
     */
    private long dirtyFlags = -1L;
    /**
     * Slot 0 of the mapped views; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final MaterialCardView cardView;
    /**
     * Slot 1 of the mapped views, the container whose includes fill slots 7 to 16.
     */
    @NonNull
    private final LinearLayout rowContainer;

    static {
        // 23 is the total slot count and must equal the size passed to mapBindings in the public
        // constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(23);
        // Slot 1 holds the header include at slot 7 and nine detail rows at slots 8 to 16. The
        // names, slot indexes and layout ids are parallel arrays, so each must keep the same
        // length and order.
        INCLUDES.setIncludes( 1
                , new String[] {"layout_item_header_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row"}
                , new int[] {7, 8, 9, 10, 11, 12, 13, 14, 15, 16}
                , new int[] {R.layout.layout_item_header_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row});
        // Slot 2, the LinearLayout passed to the base class, holds six further detail rows at
        // slots 17 to 22.
        INCLUDES.setIncludes( 2
                , new String[] {"view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row"}
                , new int[] {17, 18, 19, 20, 21, 22}
                , new int[] {R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row});
        EXCLUDES = null;
    }


    /**
     * The view tree must already be inflated from the matching layout, because mapBindings finds
     * each slot through the view tags.
     */
    public MyBetOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array with 23 entries. Each included layout's entry is its
        // own child binding and not a View, which is why slots 7 to 22 are cast to BetHeaderItem
        // and TextRow.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, INCLUDES, EXCLUDES));
    }
    private MyBetOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable local fields and matches cases 0 to 16 in onFieldChange.
        // The slot order below must follow the base constructor's parameter order, or a view is
        // cast to the wrong field.
        super(bindingComponent, root, 17
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[5]
                , (MaterialButton) bindings[6]
                , (BetHeaderItem) bindings[7]
                , (TextRow) bindings[11]
                , (TextRow) bindings[17]
                , (TextRow) bindings[9]
                , (TextRow) bindings[21]
                , (TextRow) bindings[15]
                , (TextRow) bindings[10]
                , (TextRow) bindings[13]
                , (TextRow) bindings[18]
                , (TextRow) bindings[19]
                , (TextRow) bindings[16]
                , (TextRow) bindings[20]
                , (TextRow) bindings[8]
                , (LinearLayout) bindings[2]
                , (TextRow) bindings[14]
                , (TextRow) bindings[22]
                , (TextRow) bindings[12]
        );
        // Clears the tags that mapBindings used to locate each view, so the tags cannot be matched
        // a second time.
        this.cashOutButton.setTag(null);
        this.chequeButton.setTag(null);
        this.repeatBetButton.setTag(null);
        this.shareButton.setTag(null);
        // Registers an included binding as a child of this one, so it shares this binding's
        // component and lifecycle.
        setContainedBinding(this.header);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.rowContainer = (LinearLayout) bindings[1];
        this.rowContainer.setTag(null);
        setContainedBinding(this.betAmountRow);
        setContainedBinding(this.afterTaxRow);
        setContainedBinding(this.betTypeRow);
        setContainedBinding(this.bettingTaxRow);
        setContainedBinding(this.bonusFactorRow);
        setContainedBinding(this.eventsCountRow);
        setContainedBinding(this.possibleCashBackRow);
        setContainedBinding(this.possibleWinAfterTaxRow);
        setContainedBinding(this.possibleWinTaxRow);
        setContainedBinding(this.possibleWinRow);
        setContainedBinding(this.pureWinTaxRow);
        setContainedBinding(this.statusRow);
        this.taxLayout.setTag(null);
        setContainedBinding(this.totalOddRow);
        setContainedBinding(this.totalTaxRow);
        setContainedBinding(this.winAmountRow);
        // Tags the root with this binding, so the binding can be retrieved later from the root
        // view.
        setRootTag(root);
        // Schedules the first full pass. Without this call the rows would keep their layout
        // defaults until a variable is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of dirtyFlags is locked. The child checks below run outside the lock, and
        // the first pending child ends the search.
        synchronized(this) {
        if(dirtyFlags != 0) {
            return true;
        }
        }
        // Every included child is asked in turn, because a child can have pending work even when
        // this binding's own mask is zero.
        if(header.hasPendingBindings()) {
            return true;
        }
        if(statusRow.hasPendingBindings()) {
            return true;
        }
        if(betTypeRow.hasPendingBindings()) {
            return true;
        }
        if(eventsCountRow.hasPendingBindings()) {
            return true;
        }
        if(betAmountRow.hasPendingBindings()) {
            return true;
        }
        if(winAmountRow.hasPendingBindings()) {
            return true;
        }
        if(possibleCashBackRow.hasPendingBindings()) {
            return true;
        }
        if(totalOddRow.hasPendingBindings()) {
            return true;
        }
        if(bonusFactorRow.hasPendingBindings()) {
            return true;
        }
        if(possibleWinRow.hasPendingBindings()) {
            return true;
        }
        if(afterTaxRow.hasPendingBindings()) {
            return true;
        }
        if(possibleWinAfterTaxRow.hasPendingBindings()) {
            return true;
        }
        if(possibleWinTaxRow.hasPendingBindings()) {
            return true;
        }
        if(pureWinTaxRow.hasPendingBindings()) {
            return true;
        }
        if(bettingTaxRow.hasPendingBindings()) {
            return true;
        }
        if(totalTaxRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than ORing it, dropping any earlier bits. This is
                // enough because 0x80000000 is part of every mask in executeBindings, so a full
                // pass recomputes everything. The 0x80000000 bit on its own also drives the static
                // titles and the share button.
                dirtyFlags = 0x80000000L;
        }
        // Each child is invalidated as well, so its own views refresh in the same pass.
        header.invalidateAll();
        statusRow.invalidateAll();
        betTypeRow.invalidateAll();
        eventsCountRow.invalidateAll();
        betAmountRow.invalidateAll();
        winAmountRow.invalidateAll();
        possibleCashBackRow.invalidateAll();
        totalOddRow.invalidateAll();
        bonusFactorRow.invalidateAll();
        possibleWinRow.invalidateAll();
        afterTaxRow.invalidateAll();
        possibleWinAfterTaxRow.invalidateAll();
        possibleWinTaxRow.invalidateAll();
        pureWinTaxRow.invalidateAll();
        bettingTaxRow.invalidateAll();
        totalTaxRow.invalidateAll();
        // Posts a rebind instead of running executeBindings at once, so several calls in a row
        // still produce a single pass.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when an observable was registered, for example 8 in
        // setOrder. Each case marks its own bit. An id outside 0 to 16 returns false, and nothing
        // is marked.
        switch (localFieldId) {
            case 0 :
                return markDirtyTitle((TextRow) object, fieldId);
            case 1 :
                return markDirtyDate((TextRow) object, fieldId);
            case 2 :
                return markDirtyBetType((TextRow) object, fieldId);
            case 3 :
                return markDirtyOdds((TextRow) object, fieldId);
            case 4 :
                return markDirtyNumber((TextRow) object, fieldId);
            case 5 :
                return markDirtyCashout((TextRow) object, fieldId);
            case 6 :
                return markDirtyBetAmount((TextRow) object, fieldId);
            case 7 :
                return markDirtyStatus((TextRow) object, fieldId);
            case 8 :
                return markOrderDirty((Order) object, fieldId);
            case 9 :
                return markHeaderDirty((BetHeaderItem) object, fieldId);
            case 10 :
                return markDirtyTaxRow((TextRow) object, fieldId);
            case 11 :
                return markDirtyWinStatus((TextRow) object, fieldId);
            case 12 :
                return markDirtyWinAmount((TextRow) object, fieldId);
            case 13 :
                return markDirtyStakeCount((TextRow) object, fieldId);
            case 14 :
                return markDirtyCashBack((TextRow) object, fieldId);
            case 15 :
                return markDirtyTax((TextRow) object, fieldId);
            case 16 :
                return markDirtyPossibleWin((TextRow) object, fieldId);
        }
        return false;
    }
    private boolean markDirtyTitle(TextRow object, int fieldId) {
        // fieldId 0 means the whole observed object changed. For a row, only that case sets the
        // row's bit, and any specific property change returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyDate(TextRow object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyBetType(TextRow object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyOdds(TextRow object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyNumber(TextRow object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyCashout(TextRow object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyBetAmount(TextRow object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyStatus(TextRow object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    // Each observed property id of the order sets its own dirty flag.
    private boolean markOrderDirty(Order object, int fieldId) {
        // Example: a change notice for property 229 sets 0x80000, which is in the mask 0x80080100,
        // so only the order date is reformatted and written to the header. A property id not
        // listed here returns false, and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 233) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 229) {
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 340) {
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 236) {
            synchronized(this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 334) {
            synchronized(this) {
                    dirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    dirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 398) {
            synchronized(this) {
                    dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized(this) {
                    dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                    dirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    dirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyWinAmount(TextRow object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyStakeCount(TextRow object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyCashBack(TextRow object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean markHeaderDirty(BetHeaderItem object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyWinStatus(TextRow object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyTaxRow(TextRow object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyTax(TextRow object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyPossibleWin(TextRow object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOrder(@Nullable Order order) {
        // Moves the observer registered at slot 8 to the new order, or drops it when order is
        // null. Later property changes on this order arrive in onFieldChange case 8.
        updateRegistration(8, order);
        this.order = order;
        synchronized(this) {
            // 0x100 is part of every order-derived mask, so a new order refreshes every order
            // value and the buttons.
            dirtyFlags |= 0x100L;
        }
        // 227 is the same variable id that setVariable routes to setOrder.
        notifyPropertyChanged(227);
        super.requestRebind();
    }
    @Override
    public void setStatusString(@Nullable String statusString) {
        this.statusString = statusString;
        synchronized(this) {
            // 0x20000 is in only one mask, 0x80820100. Setting the string therefore re-reads the
            // order's bet amount and reformats the bet-amount row, and nothing else.
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for any variable id other than 227 and 83, so a caller can tell that
            // the variable does not belong to this layout.
            if (227 == variableId) {
                setOrder((Order) variable);
            }
            else if (83 == variableId) {
                setStatusString((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        // Copies the mask and resets it in one locked step. Any change that arrives during this
        // pass sets fresh bits and schedules another pass, and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Order orderOrder = this.order;
        String statusStringJavaLangString = this.statusString;
        // 0x80000100 is the full-refresh bit plus the order-replaced bit; values that depend on no
        // single order property are refreshed only when one of these is set.
        long dirtyOrderState = dirtyFlags & 0x80000100L;
        // The currency name is read only when it will feed the cash-out label, which is formatted
        // under the same condition.
        String currencyShortName = dirtyOrderState != 0 ? AppSession.getCurrencyShortName() : null;
        boolean orderOrderIsRepeatBetEnabled;
        boolean orderOrderIsChequeRedact;
        String formatCashOutRounded;
        String possibleWinningTitle;
        boolean orderOrderIsCanBetPlus;
        boolean orderOrderIsCashBack;
        String totalOdd;
        String orderOrderWinAmountText;
        String possibleCashBackTitle;
        float orderOrderBetAmount;
        String statusTextJavaLangString;
        String orderOrderOrderDate;
        String orderOrderMaxWinAmountText;
        String formatWinningTitle;
        String orderIdText;
        int orderOrderStatusIndicatorColor;
        String bonusNameForAll1;
        String stakesCountInOrder;
        String orderType;
        String cashBackAmountText;
        // The whole block is skipped when no bit from 0x100 or from 0x20000 to 0x80000000 is set.
        // A pass triggered only by row or header bits then leaves every local at null, 0 or false,
        // and no setter below runs for them.
        if ((dirtyFlags & 0xfffe0100L) != 0) {
            // The indicator color falls back to 0 when the order is null or its bit is clear.
            orderOrderStatusIndicatorColor = (dirtyFlags & 0x80100100L) != 0 && orderOrder != null ? orderOrder.getStatusIndicatorColor() : 0;
            if (dirtyOrderState != 0) {
                String roundedCashoutAmount;
                boolean orderOrderIsWin;
                int orderOrderStatusText;
                // With a null order, every flag becomes false and the texts become null, so the
                // buttons are hidden and the titles cleared.
                if (orderOrder != null) {
                    bonusNameForAll1 = orderOrder.getBonusNameForAll();
                    roundedCashoutAmount = orderOrder.getRoundedCashoutAmount();
                    orderOrderIsWin = orderOrder.isWin();
                    orderOrderStatusText = orderOrder.getStatusText();
                    orderOrderIsRepeatBetEnabled = orderOrder.isRepeatBetEnabled();
                    orderOrderIsChequeRedact = orderOrder.isChequeRedact();
                } else {
                    orderOrderStatusText = 0;
                    bonusNameForAll1 = null;
                    roundedCashoutAmount = null;
                    orderOrderIsWin = false;
                    orderOrderIsRepeatBetEnabled = false;
                    orderOrderIsChequeRedact = false;
                }
                if (dirtyOrderState != 0) {
                    // Records in a bit above 32 which way the win branch went. The mask is local,
                    // so these bits last only for this pass.
                    dirtyFlags |= orderOrderIsWin ? 0x8000000000L : 0x4000000000L;
                }
                // The cash-out label takes the order's rounded cash-out amount first and the
                // currency name second.
                formatCashOutRounded = String.format(cashOutButton.getResources().getString(R.string.button_label_cashout_text), roundedCashoutAmount, currencyShortName);
                boolean orderOrderIsNotWin = !orderOrderIsWin;
                if (orderOrderIsWin) {
                    formatWinningTitle = getRoot().getResources().getString(R.string.title_bet_winning);
                } else {
                    formatWinningTitle = null;
                }
                // The order returns a string resource id, which is resolved through the root
                // view's context.
                statusTextJavaLangString = getRoot().getContext().getString(orderOrderStatusText);
                if ((dirtyFlags & 0x80000100L) != 0) {
                    dirtyFlags |= orderOrderIsNotWin ? 0x800000000L : 0x400000000L;
                }
                // Exactly one of the two titles is set. A winning order titles the win-amount row,
                // and any other order titles the possible-win row; the other title becomes null.
                possibleWinningTitle = orderOrderIsNotWin ? getRoot().getResources().getString(R.string.title_bet_possible_winning) : null;
            } else {
                formatCashOutRounded = null;
                possibleWinningTitle = null;
                formatWinningTitle = null;
                statusTextJavaLangString = null;
                bonusNameForAll1 = null;
                orderOrderIsRepeatBetEnabled = false;
                orderOrderIsChequeRedact = false;
            }
            if ((dirtyFlags & 0x84000100L) != 0 && orderOrder != null) {
                cashBackAmountText = orderOrder.getCashBackAmountText();
            } else {
                cashBackAmountText = null;
            }
            if ((dirtyFlags & 0x80080100L) != 0) {
                // DateFormatter is also called with null when there is no order, so its result for
                // null is what the header shows.
                orderOrderOrderDate = DateFormatter.formatDate(orderOrder != null ? orderOrder.getOrderDate() : null);
            } else {
                orderOrderOrderDate = null;
            }
            if ((dirtyFlags & 0x80040100L) != 0) {
                String orderNumber = orderOrder != null ? orderOrder.getOrderNumber() : null;
                // The order number fills the user_order_id format; with no order, null is passed
                // in its place.
                orderIdText = String.format(getRoot().getResources().getString(R.string.user_order_id), orderNumber);
            } else {
                orderIdText = null;
            }
            if ((dirtyFlags & 0x80400100L) != 0) {
                // A missing order gives the text "0", not null, so the events row still shows a
                // count.
                stakesCountInOrder = Integer.toString(orderOrder != null ? orderOrder.getStakesCountInOrder() : 0);
            } else {
                stakesCountInOrder = null;
            }
            if ((dirtyFlags & 0x88000100L) != 0 && orderOrder != null) {
                totalOdd = orderOrder.getTotalOddText();
            } else {
                totalOdd = null;
            }
            // Mask 0xc0000100 covers property 47. The result controls the cash-out button's
            // visibility further down.
            orderOrderIsCanBetPlus = (dirtyFlags & 0xc0000100L) != 0 && orderOrder != null ? orderOrder.isCanBetPlus() : false;
            // Property 250 decides whether the possible-cash-back row gets a title; when the order
            // reports no possible cash back, the title is null.
            long dirtyPossibleCashBack = dirtyFlags & 0x82000100L;
            if (dirtyPossibleCashBack != 0) {
                boolean orderOrderPossibleCahBack;
                if (orderOrder != null) {
                    orderOrderPossibleCahBack = orderOrder.isPossibleCahBack();
                } else {
                    orderOrderPossibleCahBack = false;
                }
                if (dirtyPossibleCashBack != 0) {
                    // Records the branch in a local bit above 32, as the win flag does.
                    dirtyFlags |= orderOrderPossibleCahBack ? 0x200000000L : 0x100000000L;
                }
                if (orderOrderPossibleCahBack) {
                    possibleCashBackTitle = getRoot().getResources().getString(R.string.title_bet_possible_cashback);
                } else {
                    possibleCashBackTitle = null;
                }
            } else {
                possibleCashBackTitle = null;
            }
            // Property 195 supplies the maximum win text shown in the possible-win row.
            if ((dirtyFlags & 0xa0000100L) != 0 && orderOrder != null) {
                orderOrderMaxWinAmountText = orderOrder.getMaxWinAmountText();
            } else {
                orderOrderMaxWinAmountText = null;
            }
            if ((dirtyFlags & 0x81000100L) != 0 && orderOrder != null) {
                orderOrderWinAmountText = orderOrder.getWinAmountText();
            } else {
                orderOrderWinAmountText = null;
            }
            // The mask includes 0x20000, so a call to setStatusString alone re-reads the bet
            // amount, for the reformat below.
            if ((dirtyFlags & 0x80820100L) != 0 && orderOrder != null) {
                orderOrderBetAmount = orderOrder.getBetAmount();
            } else {
                orderOrderBetAmount = 0.0F;
            }
            // 0x94000100 joins property 40 (the cash-back flag) with property 51 (the cash-back
            // amount), because the bonus-factor row shows whichever applies.
            long dirtyCashBack = dirtyFlags & 0x94000100L;
            if (dirtyCashBack != 0) {
                if (orderOrder != null) {
                    orderOrderIsCashBack = orderOrder.isCashBack();
                } else {
                    orderOrderIsCashBack = false;
                }
                if (dirtyCashBack != 0) {
                    // Exactly one of 0x2000000000 or 0x1000000000 is set. The next steps use them
                    // to choose whether the cash-back amount or the bonus factor is read.
                    if (orderOrderIsCashBack) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            } else {
                orderOrderIsCashBack = false;
            }
            if ((dirtyFlags & 0x80200100L) != 0 && orderOrder != null) {
                orderType = orderOrder.getOrderType();
            } else {
                orderType = null;
            }
        } else {
            // Nothing order-related is dirty, so every local gets a neutral value. The setters
            // below are all guarded by masks that are clear in this case, so they do not run.
            formatCashOutRounded = null;
            possibleWinningTitle = null;
            orderOrderBetAmount = 0.0F;
            orderType = null;
            orderIdText = null;
            stakesCountInOrder = null;
            formatWinningTitle = null;
            orderOrderOrderDate = null;
            statusTextJavaLangString = null;
            bonusNameForAll1 = null;
            orderOrderStatusIndicatorColor = 0;
            cashBackAmountText = null;
            orderOrderMaxWinAmountText = null;
            possibleCashBackTitle = null;
            orderOrderIsRepeatBetEnabled = false;
            orderOrderIsChequeRedact = false;
            orderOrderIsCanBetPlus = false;
            orderOrderIsCashBack = false;
            totalOdd = null;
            orderOrderWinAmountText = null;
        }
        long dirtyBetAmount = dirtyFlags & 0x80820100L;
        String betAmountCurrency;
        if (dirtyBetAmount != 0) {
            // The Float amount is the first format argument and the statusString value is the
            // second. Example: setStatusString alone sets 0x20000, 0x80820100 then matches, and
            // the row is reformatted with the current order amount.
            betAmountCurrency = String.format(getRoot().getResources().getString(R.string.currency_float), Float.valueOf(orderOrderBetAmount), statusStringJavaLangString);
        } else {
            betAmountCurrency = null;
        }
        // On the cash-back branch the amount text is read here even when property 51's bit was
        // clear, because the bonus-factor row needs it.
        if ((dirtyFlags & 0x2000000000L) != 0 && orderOrder != null) {
            cashBackAmountText = orderOrder.getCashBackAmountText();
        }
        // The bonus factor is read only on the non-cash-back branch; otherwise it starts as null.
        String bonusFactorText = (dirtyFlags & 0x1000000000L) != 0 && orderOrder != null ? orderOrder.getBonusFactor() : null;
        // Example: a new cash-back order sets 0x100, so isCashBack is true and 0x2000000000 is
        // set. The bonus factor stays null at first and is then replaced by the cash-back amount
        // text, which is what the bonus-factor row shows.
        long dirtyBonusFactor = dirtyFlags & 0x94000100L;
        if (dirtyBonusFactor != 0) {
            // A cash-back order shows its cash-back amount in place of the bonus factor.
            if (orderOrderIsCashBack) {
                bonusFactorText = cashBackAmountText;
            }
        } else {
            bonusFactorText = null;
        }
        // These values come only from the order as a whole, so they change only on a new order or
        // a full refresh. The header also receives the order object itself.
        if ((dirtyFlags & 0x80000100L) != 0) {
            TextViewBindingAdapter.setText(this.cashOutButton, formatCashOutRounded);
            BindingAdapters.setVisible(this.chequeButton, orderOrderIsChequeRedact);
            BindingAdapters.setVisible(this.repeatBetButton, orderOrderIsRepeatBetEnabled);
            this.header.setOrder(orderOrder);
            this.bonusFactorRow.setTitle(bonusNameForAll1);
            this.possibleWinRow.setTitle(possibleWinningTitle);
            this.statusRow.setValue(statusTextJavaLangString);
            this.winAmountRow.setTitle(formatWinningTitle);
        }
        // The cash-out button's visibility follows isCanBetPlus, while its label is set above
        // under the broader mask 0x80000100.
        if ((dirtyFlags & 0xc0000100L) != 0) {
            BindingAdapters.setVisible(this.cashOutButton, orderOrderIsCanBetPlus);
        }
        // Runs only on the full-refresh bit. The static row titles and the share-button check are
        // therefore not repeated on setOrder, and a change in the share setting shows only after
        // invalidateAll.
        if ((dirtyFlags & 0x80000000L) != 0) {
            BindingAdapters.setVisible(this.shareButton, UserStateChecks.isShareBetEnabled());
            this.betAmountRow.setTitle(getRoot().getResources().getString(R.string.title_bet_amount));
            this.afterTaxRow.setTitle(getRoot().getResources().getString(R.string.text_bet_amount_after_tax));
            this.betTypeRow.setTitle(getRoot().getResources().getString(R.string.title_bet_type));
            this.bettingTaxRow.setTitle(getRoot().getResources().getString(R.string.text_betting_tax));
            this.eventsCountRow.setTitle(getRoot().getResources().getString(R.string.title_number_of_events));
            this.possibleWinAfterTaxRow.setTitle(getRoot().getResources().getString(R.string.text_possible_win_after_tax));
            this.possibleWinTaxRow.setTitle(getRoot().getResources().getString(R.string.text_possible_win_tax));
            this.pureWinTaxRow.setTitle(getRoot().getResources().getString(R.string.text_pure_win_tax));
            this.statusRow.setTitle(getRoot().getResources().getString(R.string.title_status));
            this.totalOddRow.setTitle(getRoot().getResources().getString(R.string.label_text_total_odd));
            this.totalTaxRow.setTitle(getRoot().getResources().getString(R.string.text_total_tax));
        }
        // Header fields each have their own mask, so a change to one order property updates only
        // the matching header view.
        if ((dirtyFlags & 0x80040100L) != 0) {
            this.header.setOrderId(orderIdText);
        }
        if ((dirtyFlags & 0x80080100L) != 0) {
            this.header.setOrderDate(orderOrderOrderDate);
        }
        if ((dirtyFlags & 0x80100100L) != 0) {
            this.header.setStatusColor(orderOrderStatusIndicatorColor);
        }
        // Uses the same mask value that decided whether the text was formatted, so a null is never
        // written over a value that still holds.
        if (dirtyBetAmount != 0) {
            this.betAmountRow.setValue(betAmountCurrency);
        }
        if ((dirtyFlags & 0x80200100L) != 0) {
            this.betTypeRow.setValue(orderType);
        }
        // Written only when the cash-back or order bits are set. In that case bonusFactorText
        // holds either the cash-back amount or the bonus factor.
        if (dirtyBonusFactor != 0) {
            this.bonusFactorRow.setValue(bonusFactorText);
        }
        if ((dirtyFlags & 0x80400100L) != 0) {
            this.eventsCountRow.setValue(stakesCountInOrder);
        }
        // The possible-cash-back row's title and value have separate masks, because they follow
        // different order properties.
        if ((dirtyFlags & 0x82000100L) != 0) {
            this.possibleCashBackRow.setTitle(possibleCashBackTitle);
        }
        if ((dirtyFlags & 0x84000100L) != 0) {
            this.possibleCashBackRow.setValue(cashBackAmountText);
        }
        if ((dirtyFlags & 0xa0000100L) != 0) {
            this.possibleWinRow.setValue(orderOrderMaxWinAmountText);
        }
        if ((dirtyFlags & 0x88000100L) != 0) {
            this.totalOddRow.setValue(totalOdd);
        }
        if ((dirtyFlags & 0x81000100L) != 0) {
            this.winAmountRow.setValue(orderOrderWinAmountText);
        }
                // Runs each child binding every pass, whatever the mask, so the values staged on
                // the rows above reach their views in this same pass.
                ViewDataBinding.executeBindingsOn(this.header);
                ViewDataBinding.executeBindingsOn(this.statusRow);
                ViewDataBinding.executeBindingsOn(this.betTypeRow);
                ViewDataBinding.executeBindingsOn(this.eventsCountRow);
                ViewDataBinding.executeBindingsOn(this.betAmountRow);
                ViewDataBinding.executeBindingsOn(this.winAmountRow);
                ViewDataBinding.executeBindingsOn(this.possibleCashBackRow);
                ViewDataBinding.executeBindingsOn(this.totalOddRow);
                ViewDataBinding.executeBindingsOn(this.bonusFactorRow);
                ViewDataBinding.executeBindingsOn(this.possibleWinRow);
                ViewDataBinding.executeBindingsOn(this.afterTaxRow);
                ViewDataBinding.executeBindingsOn(this.possibleWinAfterTaxRow);
                ViewDataBinding.executeBindingsOn(this.possibleWinTaxRow);
                ViewDataBinding.executeBindingsOn(this.pureWinTaxRow);
                ViewDataBinding.executeBindingsOn(this.bettingTaxRow);
                ViewDataBinding.executeBindingsOn(this.totalTaxRow);
    }
}
