/*
 * DiffUtil rules for picker items: rows match by id, and their contents match when label, name and
 * image resource are all equal.
 */
package app.picker;

import androidx.annotation.NonNull;

import adapter.BaseDiffCallback;

import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;

import java.util.List;
import java.util.Objects;

public class PickerDiffCallback<T extends BaseData> extends BaseDiffCallback<T> {

    PickerDiffCallback(@NonNull List<T> oldItems, @NonNull List<T> newItems) {
        super(oldItems, newItems);
    }

    // Same label, name and image
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        T oldItem = getOldItem(oldItemPosition);
        T newItem = getNewItem(newItemPosition);
        // An old item with a null label always counts as changed, so that row is rebound on every
        // submit.
        if (newItem != null && oldItem != null && oldItem.getLabel() != null) {
            boolean sameLabel = Objects.equals(newItem.getLabel(), oldItem.getLabel());
            boolean sameName = Objects.equals(newItem.getName(), oldItem.getName());
            boolean sameCode = Objects.equals(newItem.getImgRes(), oldItem.getImgRes());
            return sameCode && sameName && sameLabel;
        }
        return false;
    }

    // Same id
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Ids are compared as ints read directly from both lists, with no null check on the items.
        final int newId = newList.get(newItemPosition).getId();
        final int oldId = oldList.get(oldItemPosition).getId();
        return oldId == newId;
    }
}
