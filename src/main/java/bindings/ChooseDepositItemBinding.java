/*
 * Looks up the logo image and the name text of one row once, at construction, and keeps them as
 * final fields; this class adds no variables and no binding logic beyond what LayoutOnlyBinding
 * supplies.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.selvetia.iqpari.R;

import app.binding.LayoutOnlyBinding;

/**
 * Binds layout/item_choose_deposit_item.xml: one deposit method row with its logo and name.
 */
public class ChooseDepositItemBinding extends LayoutOnlyBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root,
     * so the two ids take slots 1 and 2 of the 3 passed in.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.name, 2);
    }

    public final ImageView logo;
    public final TextView name;

    public ChooseDepositItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ChooseDepositItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.logo = (ImageView) bindings[1];
        this.name = (TextView) bindings[2];
    }

    /**
     * Inflates through DataBindingUtil, so the binding registered for item_choose_deposit_item
     * comes back; when attachToRoot is false the row is not added to root.
     */
    public static ChooseDepositItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_choose_deposit_item, root, attachToRoot);
    }
}
