/*
 * Binds three views to four data binding variables: the Order, its id and date as strings, and an
 * int status colour. The constructor stores only views. Each variable is set through an abstract
 * setter that the concrete subclass implements, and read back from its protected field by a
 * getter.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.Order;

/**
 * Header row of an order card: status colour, order id and date.
 */
public abstract class BetHeaderItem extends ViewDataBinding {
    @NonNull
    public final View statusIndicator;
    @NonNull
    public final TextView orderIdText;
    @NonNull
    public final TextView orderDateText;

    @Bindable
    protected Order mOrder;

    @Bindable
    protected String mOrderId;

    @Bindable
    protected String mOrderDate;

    /**
     * Primitive int, so getStatusColor returns 0 until setStatusColor's implementation assigns a
     * value.
     */
    @Bindable
    protected int mStatusColor;

    /**
     * The two TextViews are told apart by position only, so swapping orderIdText and orderDateText
     * in a subclass call compiles but shows each value in the wrong view.
     */
    protected BetHeaderItem(Object _bindingComponent, View _root, int _localFieldCount, View statusIndicator, TextView orderIdText, TextView orderDateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIndicator = statusIndicator;
        this.orderIdText = orderIdText;
        this.orderDateText = orderDateText;
    }

    /**
     * Abstract; getOrder returns mOrder, which stays null until the subclass writes it. mOrderId
     * and mOrderDate are separate fields with their own setters.
     */
    public abstract void setOrder(@Nullable Order order);

    @Nullable
    public Order getOrder() {
        return mOrder;
    }

    public abstract void setOrderId(@Nullable String orderId);

    @Nullable
    public String getOrderId() {
        return mOrderId;
    }

    public abstract void setOrderDate(@Nullable String orderDate);

    @Nullable
    public String getOrderDate() {
        return mOrderDate;
    }

    public abstract void setStatusColor(int statusColor);

    public int getStatusColor() {
        return mStatusColor;
    }
}
