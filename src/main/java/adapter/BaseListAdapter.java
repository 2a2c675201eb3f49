package adapter;

import java.util.List;

/**
 * BaseAdapter whose list can also be replaced as a whole.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter<T> {

    public BaseListAdapter(List<T> items) {
        super(items);
    }

    protected void updateItems(BaseDiffCallback<T> callback) {
        applyDiff(callback);
    }

    public void setItems(List<T> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }
}
