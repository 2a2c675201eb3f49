/*
 * Supplies DiffUtil with the sizes and items of two lists, treating a null list as empty and an
 * out-of-range position as a missing item. BaseAdapter.applyDiff runs it and then copies
 * getNewList into the adapter, so the list passed as new is the one the adapter goes on to show.
 */
package adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * DiffUtil callback over an old and a new item list; unless a subclass decides otherwise, equal
 * items (equals) are both the same item and the same content.
 */
public abstract class BaseDiffCallback<T> extends DiffUtil.Callback {

    protected final List<T> oldList;
    protected final List<T> newList;

    public BaseDiffCallback(List<T> oldList, List<T> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    public List<T> getNewList() {
        return newList;
    }

    protected T getOldItem(int position) {
        // Returns null instead of throwing for a null list or a position outside 0 to size minus
        // 1, and the two comparisons below then answer false.
        return oldList != null && position >= 0 && position < oldList.size() ? oldList.get(position) : null;
    }

    protected T getNewItem(int position) {
        return newList != null && position >= 0 && position < newList.size() ? newList.get(position) : null;
    }

    @Override
    public int getOldListSize() {
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        T oldItem = getOldItem(oldItemPosition);
        // A null old item never matches, not even a null new item; because equals is called on the
        // old item, a null new item simply gives false.
        return oldItem != null && oldItem.equals(getNewItem(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        T oldItem = getOldItem(oldItemPosition);
        // Same test as areItemsTheSame, so any pair DiffUtil matches is also reported as unchanged
        // content and is not rebound.
        return oldItem != null && oldItem.equals(getNewItem(newItemPosition));
    }
}
