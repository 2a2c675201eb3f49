/*
 * Abstract binding for an order card. It holds four MaterialButtons, a BetHeaderItem header, a
 * LinearLayout named taxLayout and fifteen TextRow rows for amounts, odds, taxes, counts and
 * status. Two bindable values, an Order and a status string, are set through abstract setters.
 * Their fields carry no m prefix, so the getters return order and statusString only after a
 * subclass assigns those exact fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.selvetia.totogaming.model.rest.data.response.account.Order;

public abstract class OrderBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialButton cashOutButton;
    @NonNull
    public final MaterialButton chequeButton;
    @NonNull
    public final MaterialButton repeatBetButton;
    @NonNull
    public final MaterialButton shareButton;
    /**
     * header and the rows are typed as BetHeaderItem and TextRow rather than plain views. TextRow
     * is the type MyBetDetailsRowBinding extends, whose constructor takes a row root, a title text
     * and a value text.
     */
    @NonNull
    public final BetHeaderItem header;
    @NonNull
    public final TextRow betAmountRow;
    @NonNull
    public final TextRow afterTaxRow;
    @NonNull
    public final TextRow betTypeRow;
    @NonNull
    public final TextRow bettingTaxRow;
    @NonNull
    public final TextRow bonusFactorRow;
    @NonNull
    public final TextRow eventsCountRow;
    @NonNull
    public final TextRow possibleCashBackRow;
    @NonNull
    public final TextRow possibleWinAfterTaxRow;
    @NonNull
    public final TextRow possibleWinTaxRow;
    @NonNull
    public final TextRow possibleWinRow;
    @NonNull
    public final TextRow pureWinTaxRow;
    @NonNull
    public final TextRow statusRow;
    /**
     * A LinearLayout view, unlike the TextRow fields around it.
     */
    @NonNull
    public final LinearLayout taxLayout;
    @NonNull
    public final TextRow totalOddRow;
    @NonNull
    public final TextRow totalTaxRow;
    @NonNull
    public final TextRow winAmountRow;

    /**
     * Nullable: getOrder returns null until a subclass's setOrder stores a value here.
     */
    @Bindable
    protected Order order;

    /**
     * Kept apart from order, so the status can be set without replacing the order.
     */
    @Bindable
    protected String statusString;

    protected OrderBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton cashOutButton, MaterialButton chequeButton, MaterialButton repeatBetButton, MaterialButton shareButton, BetHeaderItem header, TextRow betAmountRow, TextRow afterTaxRow, TextRow betTypeRow, TextRow bettingTaxRow, TextRow bonusFactorRow, TextRow eventsCountRow, TextRow possibleCashBackRow, TextRow possibleWinAfterTaxRow, TextRow possibleWinTaxRow, TextRow possibleWinRow, TextRow pureWinTaxRow, TextRow statusRow, LinearLayout taxLayout, TextRow totalOddRow, TextRow totalTaxRow, TextRow winAmountRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashOutButton = cashOutButton;
        this.chequeButton = chequeButton;
        this.repeatBetButton = repeatBetButton;
        this.shareButton = shareButton;
        this.header = header;
        this.betAmountRow = betAmountRow;
        this.afterTaxRow = afterTaxRow;
        this.betTypeRow = betTypeRow;
        this.bettingTaxRow = bettingTaxRow;
        this.bonusFactorRow = bonusFactorRow;
        this.eventsCountRow = eventsCountRow;
        this.possibleCashBackRow = possibleCashBackRow;
        this.possibleWinAfterTaxRow = possibleWinAfterTaxRow;
        this.possibleWinTaxRow = possibleWinTaxRow;
        this.possibleWinRow = possibleWinRow;
        this.pureWinTaxRow = pureWinTaxRow;
        this.statusRow = statusRow;
        this.taxLayout = taxLayout;
        this.totalOddRow = totalOddRow;
        this.totalTaxRow = totalTaxRow;
        this.winAmountRow = winAmountRow;
    }

    public abstract void setOrder(@Nullable Order order);

    @Nullable
    public Order getOrder() {
        return order;
    }

    public abstract void setStatusString(@Nullable String statusString);

    @Nullable
    public String getStatusString() {
        return statusString;
    }
}
