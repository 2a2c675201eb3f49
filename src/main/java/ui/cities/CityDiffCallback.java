/*
 * Tells the list differ which CityModel rows match and whether their content changed, comparing by
 * name only.
 */
package ui.cities;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.local.CityModel;

import java.util.List;

import adapter.BaseDiffCallback;

public final class CityDiffCallback extends BaseDiffCallback<CityModel> {

    CityDiffCallback(@NonNull final List<CityModel> oldList, @NonNull final List<CityModel> newList) {
        super(oldList, newList);
    }

    /**
     * Rows are the same item only when the new name is non-null and equals the old one. A null old
     * item or a null name counts as different, so such rows become a removal plus an insertion.
     */
    @Override
    public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
        final CityModel oldPayout = getOldItem(oldItemPosition);
        final CityModel newPayout = getNewItem(newItemPosition);

        return newPayout != null && newPayout.getName() != null
                && newPayout.getName().equals(oldPayout == null ? null : oldPayout.getName());
    }

    /**
     * Contents count as equal only when the old name is non-null and equals the new one. This
     * reads the lists directly, so a null element throws here.
     */
    @Override
    public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
        final String newPayout = newList.get(newItemPosition).getName();
        final String oldPayout = oldList.get(oldItemPosition).getName();

        return oldPayout != null && oldPayout.equals(newPayout);
    }
}
