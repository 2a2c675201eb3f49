/*
 * Typed access to one saved-card row of the deposit account list, built from the
 * item_deposit_arca_card_number layout: a swipe container, a remove button, the select area and
 * the account text. It declares no bound variables, so callers fill the views directly through
 * these fields.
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
 * Saved Arca card row; swiping shows the remove button.
 */
public abstract class DepositAccountItemBinding extends ViewDataBinding {
    public final SwipeLayout swipeLayout;
    public final ImageView removeButton;
    public final LinearLayout selectButton;
    public final TextView accountText;

    /**
     * Views are assigned once, and the local field count passes straight through to
     * ViewDataBinding.
     */
    protected DepositAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeLayout swipeLayout, ImageView removeButton, LinearLayout selectButton, TextView accountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeLayout = swipeLayout;
        this.removeButton = removeButton;
        this.selectButton = selectButton;
        this.accountText = accountText;
    }

    /**
     * Delegates to the four-argument inflate with the default data binding component.
     */
    public static DepositAccountItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers that pass their own component; inflateInternal creates the binding for this
     * row layout.
     */
    @Deprecated
    public static DepositAccountItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DepositAccountItemBinding>inflateInternal(inflater, R.layout.item_deposit_arca_card_number, root, attachToRoot, component);
    }
}
