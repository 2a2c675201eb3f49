/*
 * Binds a bet shop list row whose only mapped view is the address text; the binding holds no
 * variables and sets no values, so the text is left to callers.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.selvetia.iqpari.R;

/**
 * Binds layout/item_withdrawal_bet_shop_list.xml: one bet shop row with its address.
 */
public class ItemWithdrawalBetShopListBinding extends LayoutOnlyBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.address_text, 1);
    }

    public final TextView addressText;

    public ItemWithdrawalBetShopListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root and slot 1 is the address text from the id map; no
        // included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemWithdrawalBetShopListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.addressText = (TextView) bindings[1];
    }

    public static ItemWithdrawalBetShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through DataBindingUtil so the binding registered for this layout id is created;
        // the generic result takes this class as its type from the return.
        return DataBindingUtil.inflate(inflater, R.layout.item_withdrawal_bet_shop_list, root, attachToRoot);
    }
}
