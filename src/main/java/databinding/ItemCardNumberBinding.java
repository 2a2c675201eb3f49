/*
 * Typed access to one saved card row for withdrawals: a swipe container, a delete button, the card
 * area and the number text. The inflate methods create it from the item_withdrawal_card_number
 * layout; with no variables declared, callers write to the views directly.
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

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;

/**
 * Saved card number row; swiping shows the delete button.
 */
public abstract class ItemCardNumberBinding extends ViewDataBinding {
    public final SwipeLayout swipeLayout;
    public final ImageView deleteButton;
    public final LinearLayout cardLayout;
    public final TextView cardNumberText;

    /**
     * Each view is assigned once, and the local field count is passed through unchanged.
     */
    protected ItemCardNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeLayout swipeLayout, ImageView deleteButton, LinearLayout cardLayout, TextView cardNumberText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeLayout = swipeLayout;
        this.deleteButton = deleteButton;
        this.cardLayout = cardLayout;
        this.cardNumberText = cardNumberText;
    }

    /**
     * Delegates to the four-argument inflate with the default binding component.
     */
    public static ItemCardNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal builds the binding for item_withdrawal_card_number.
     */
    @Deprecated
    public static ItemCardNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemCardNumberBinding>inflateInternal(inflater, R.layout.item_withdrawal_card_number, root, attachToRoot, component);
    }
}
