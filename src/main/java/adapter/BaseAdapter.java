package adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items, each bound by a BaseViewHolder. List changes are
 * applied through a BaseDiffCallback, so only the rows that changed are updated.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    protected final List<T> items;

    public BaseAdapter(List<T> items) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected void applyDiff(BaseDiffCallback<T> callback) {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
        List<T> newItems = new ArrayList<>(callback.getNewList());
        items.clear();
        items.addAll(newItems);
        result.dispatchUpdatesTo(this);
    }

    protected void submitDiff(BaseDiffCallback<T> callback) {
        applyDiff(callback);
    }

    protected void updateWithDiff(BaseDiffCallback<T> callback) {
        applyDiff(callback);
    }
}
