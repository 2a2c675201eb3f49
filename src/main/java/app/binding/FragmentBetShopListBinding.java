/*
 * Binds fragment_bet_shop_list and exposes its recycler view. LayoutOnlyBinding receives the
 * mapped views, and the static inflate method builds the binding from the layout resource.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;

/**
 * Binds layout/fragment_bet_shop_list.xml: the list of bet shops.
 */
public class FragmentBetShopListBinding extends LayoutOnlyBinding {
    /**
     * Maps recycler_view to slot 1 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public final RecyclerView recyclerView;

    public FragmentBetShopListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 2 and no includes: slot 0 is the root and slot 1 is the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentBetShopListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Slot 1 is the recycler view because of the sViewsWithIds mapping above.
        this.recyclerView = (RecyclerView) bindings[1];
    }

    public static FragmentBetShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding from the layout id, and the return type casts the
        // result to this class.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bet_shop_list, root, attachToRoot);
    }
}
