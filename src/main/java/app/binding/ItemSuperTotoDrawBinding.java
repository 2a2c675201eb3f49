/*
 * Abstract binding for a super toto draw row: it exposes the draw date and draw name text views
 * and a LotteryOrderItem variable, which subclasses store through setOrderItem and getOrderItem
 * returns.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotteryOrderItem;

public abstract class ItemSuperTotoDrawBinding extends ViewDataBinding {
    @NonNull
    public final TextView drawDate;
    @NonNull
    public final TextView drawName;

    @Bindable
    protected LotteryOrderItem mOrderItem;

    protected ItemSuperTotoDrawBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView drawDate, TextView drawName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawDate = drawDate;
        this.drawName = drawName;
    }

    public abstract void setOrderItem(@Nullable LotteryOrderItem orderItem);

    @Nullable
    public LotteryOrderItem getOrderItem() {
        return mOrderItem;
    }
}
