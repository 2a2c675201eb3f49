/*
 * Exposes the tournament content holder frame and the rebuy button of fragment_sport_tournament.
 * The static table assigns them slots 1 and 2, mapBindings fills a three-slot array whose slot 0
 * is the root, and the private constructor gives the array to LayoutOnlyBinding and then reads the
 * two views from it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.selvetia.iqpari.R;

/**
 * Binding for layout fragment_sport_tournament: the holder of the tournament's results screen and
 * the rebuy button, no variables.
 */
public class FragmentSportTournamentBinding extends LayoutOnlyBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tournament_content_holder, 1);
        sViewsWithIds.put(R.id.open_rebuy_button, 2);
    }

    @NonNull
    public final FrameLayout tournamentContentHolder;
    @NonNull
    public final MaterialButton openRebuyButton;

    public FragmentSportTournamentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentSportTournamentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Nothing in this binding writes to either view; they only become reachable as fields.
        tournamentContentHolder = (FrameLayout) bindings[1];
        openRebuyButton = (MaterialButton) bindings[2];
    }
}
