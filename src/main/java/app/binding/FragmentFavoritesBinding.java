/*
 * Maps the root and a recycler_view from the layout into a two-slot array and keeps the recycler
 * view in a final field, while the shared base receives the whole array.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;

/**
 * Binding for layout fragment_favorites: its views recycler_view; no variables, the code fills them.
 */
public class FragmentFavoritesBinding extends LayoutOnlyBinding {

    @NonNull
    public final RecyclerView recyclerView;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public FragmentFavoritesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentFavoritesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Assigned after the superclass constructor returns, so this field is still null while the
        // base constructor runs.
        recyclerView = (RecyclerView) bindings[1];
    }
}
