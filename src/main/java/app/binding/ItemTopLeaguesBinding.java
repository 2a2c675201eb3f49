/*
 * Maps the top leagues item layout to its name text and favourite image by id; with no variables,
 * callers set both views directly.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.selvetia.iqpari.R;

/**
 * Binding for layout item_top_leagues: its views name_text and favorite_view; no variables, the code fills them.
 */
public class ItemTopLeaguesBinding extends LayoutOnlyBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView favoriteView;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_text, 1);
        sViewsWithIds.put(R.id.favorite_view, 2);
    }

    public ItemTopLeaguesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at index 0, name at 1, favourite at 2, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemTopLeaguesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both fields are assigned only after the superclass constructor finishes, so they are
        // null inside it.
        super(bindingComponent, root, bindings);
        nameText = (TextView) bindings[1];
        favoriteView = (ImageView) bindings[2];
    }
}
