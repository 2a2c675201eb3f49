/*
 * Keeps direct references to the four views of one swipeable row and to a single bindable item. A
 * concrete subclass supplies setItem. Both inflate overloads end in the library's inflateInternal
 * with the same layout resource, so a caller inflates first and then assigns the item for the
 * subclass to show.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem;

public abstract class PaymentChooseItemBinding extends ViewDataBinding {
    /**
     * swipeLayout is the outer swipe container, and swipeMenu and contentView are the two views
     * placed inside it.
     */
    @NonNull
    public final SwipeLayout swipeLayout;
    @NonNull
    public final ImageView swipeMenu;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final TextView nameText;

    @Bindable
    protected PaymentChooseItem mItem;

    protected PaymentChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeLayout swipeLayout, ImageView swipeMenu, LinearLayout contentView, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeLayout = swipeLayout;
        this.swipeMenu = swipeMenu;
        this.contentView = contentView;
        this.nameText = nameText;
    }

    @NonNull
    public static PaymentChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaymentChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot has the usual LayoutInflater meaning: when false, root only supplies layout
        // parameters and the caller attaches the row.
        return ViewDataBinding.<PaymentChooseItemBinding>inflateInternal(inflater, R.layout.item_withdrawal_partner_choose_card_number, root, attachToRoot, component);
    }

    public abstract void setItem(@Nullable PaymentChooseItem item);

    @Nullable
    public PaymentChooseItem getItem() {
        // Returns the field as it stands, so it is null until something assigns it.
        return mItem;
    }
}
