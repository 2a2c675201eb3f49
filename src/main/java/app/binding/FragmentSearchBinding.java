/*
 * Gives screen code the search field of fragment_search: the static table assigns search_edit_text
 * to slot 1, mapBindings fills a two-slot array with the root at slot 0, and the private
 * constructor hands the array to LayoutOnlyBinding and keeps slot 1 as the field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.selvetia.iqpari.R;

/**
 * Binding for layout fragment_search: its views search_edit_text; no variables, the code fills them.
 */
public class FragmentSearchBinding extends LayoutOnlyBinding {

    @NonNull
    public final EditText searchEditText;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_edit_text, 1);
    }

    public FragmentSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        searchEditText = (EditText) bindings[1];
    }
}
