/*
 * Adapts DiffUtil.Callback to two lists that a subclass compares element by element. Each position
 * callback looks up the old and the new element and hands the pair to one of three abstract
 * checks. setLists must be called before a diff runs; until then both lists are empty, so the diff
 * sees no items.
 */
package app.velderio;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class DiffCallback<T> extends DiffUtil.Callback {

    private List<T> oldItems = new ArrayList<>();

    private List<T> newItems = new ArrayList<>();

    protected DiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return isSameItem(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return isSameContent(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return getChangeInfo(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    protected abstract boolean isSameItem(T oldItem, T newItem);

    protected abstract boolean isSameContent(T oldItem, T newItem);

    protected abstract Object getChangeInfo(T oldItem, T newItem);

    public List<T> getNewList() {
        return newItems;
    }

    /**
     * Stores the given lists themselves, not copies, so changing either list while a diff runs
     * changes what the positions refer to.
     */
    public void setLists(List<T> oldItems, List<T> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }
}
