/*
 * Tells a list diff which Bonus entries count as the same item and whether their shown content
 * changed, adding a status check on top of the base comparison.
 */
package com.selvetia.totogaming.application.bonus;

import com.selvetia.totogaming.model.rest.data.response.account.bonus.Bonus;

import java.util.List;

import adapter.BaseDiffCallback;

public final class BonusDiffCallback extends BaseDiffCallback<Bonus> {

    BonusDiffCallback(List<Bonus> old, List<Bonus> fresh) {
        super(old, fresh);
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        // Contents match only when the base check passes and the statuses are equal, so a status
        // change alone is enough to rebind the row.
        return super.areContentsTheSame(oldPosition, newPosition) &&
                oldList.get(oldPosition).getBonusStatus() == newList.get(newPosition).getBonusStatus();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return String
                .valueOf(oldList.get(oldPosition).getUserId())
                .equals(String.valueOf(newList.get(newPosition).getUserId()));
    }

}
