/*
 * Looks up two views of a market row by id and exposes them as final fields, with no variables and
 * no rebinding logic. mapBindings fills a three-slot array: slot 0 is the root, and slots 1 and 2
 * come from sViewsWithIds. The private constructor hands the array to LayoutOnlyBinding, then
 * casts slots 1 and 2 to their view types.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.selvetia.iqpari.R;

/**
 * Binding for layout item_match_detail_market: its views market_name_text, stakes_layout; no variables, the code fills them.
 */
public class ItemMatchDetailMarketBinding extends LayoutOnlyBinding {

    @NonNull
    public final TextView marketNameText;
    @NonNull
    public final LinearLayout stakesLayout;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.market_name_text, 1);
        sViewsWithIds.put(R.id.stakes_layout, 2);
    }

    public ItemMatchDetailMarketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no included layouts, hence null for the includes argument; three is one more
        // than the highest slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemMatchDetailMarketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // The casts must match the view types in the layout, or construction fails with a
        // ClassCastException.
        marketNameText = (TextView) bindings[1];
        stakesLayout = (LinearLayout) bindings[2];
    }
}
