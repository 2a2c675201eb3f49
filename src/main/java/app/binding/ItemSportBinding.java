/*
 * Maps the sport item layout to its sport name and event count text views by id; there are no
 * variables, so callers fill the views themselves.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.selvetia.iqpari.R;

/**
 * Binding for layout item_sport: its views sport_name_text, events_count_text; no variables, the code fills them.
 */
public class ItemSportBinding extends LayoutOnlyBinding {

    @NonNull
    public final TextView sportNameText;
    @NonNull
    public final TextView eventsCountText;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sport_name_text, 1);
        sViewsWithIds.put(R.id.events_count_text, 2);
    }

    public ItemSportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root at index 0, then the two ids at 1 and 2; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemSportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view fields are assigned after the superclass constructor returns, so they are null
        // during it.
        super(bindingComponent, root, bindings);
        sportNameText = (TextView) bindings[1];
        eventsCountText = (TextView) bindings[2];
    }
}
