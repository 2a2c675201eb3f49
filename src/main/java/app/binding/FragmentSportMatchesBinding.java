/*
 * Exposes the list and loading container of fragment_sport_matches to screen code. The static
 * table puts recycler_view in slot 1 and progress_view in slot 2, mapBindings fills a three-slot
 * array with the root in slot 0, and the private constructor passes the array to LayoutOnlyBinding
 * before casting the two views out of it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

/**
 * Binding for layout fragment_sport_matches: its views recycler_view, progress_view; no variables, the code fills them.
 */
public class FragmentSportMatchesBinding extends LayoutOnlyBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LoadingContainerView progressView;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.progress_view, 2);
    }

    public FragmentSportMatchesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentSportMatchesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // These casts must match the widget types declared in the layout, or construction fails
        // with a ClassCastException.
        recyclerView = (RecyclerView) bindings[1];
        progressView = (LoadingContainerView) bindings[2];
    }
}
