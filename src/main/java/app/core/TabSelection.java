/*
 * A process-wide singleton that remembers the current and previous tab ids and forwards a selected
 * id to the holder stored under the current tab.
 */
package app.core;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import com.selvetia.iqpari.R;

import java.util.List;

public final class TabSelection {

    private final SparseArray<SelectionHolder> listeners = new SparseArray<>();
    private int currentId = R.id.action_events;
    private int previousId;

    private TabSelection() {
    }

    public static TabSelection getInstance() {
        return instance;
    }

    public int getCurrentId() {
        return currentId;
    }

    public int getPreviousId() {
        return previousId;
    }

    public void setCurrentId(final int currentId) {
        // The old current id becomes the previous one, so previousId is 0 until the first call.
        // Setting the same id twice makes both ids equal.
        this.previousId = this.currentId;
        this.currentId = currentId;
    }

    public void dispatch(final int id) {
        // Nothing happens when no holder is stored for the current tab.
        final SelectionHolder holder = listeners.get(currentId);
        if (holder != null) {
            holder.setSelectedId(id);
        }
    }

    private static final class SelectionHolder {
        private final SparseArray<List<Fragment>> fragments = new SparseArray<>();
        private int selectedId = -1;

        void setSelectedId(final int selectedId) {
            this.selectedId = selectedId;
        }
    }

    private static final TabSelection instance = new TabSelection();

}
