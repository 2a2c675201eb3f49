/*
 * Tells the diff whether two Score items at given positions show the same numbers, so that only
 * changed rows are rebound.
 */
package com.selvetia.totogaming.application.details.sections;

import com.selvetia.totogaming.model.websocket.data.response.Score;

import java.util.List;

import adapter.BaseDiffCallback;

final class ScoreDiffCallback extends BaseDiffCallback<Score> {

    ScoreDiffCallback(List<Score> oldScores, List<Score> newScores) {
        super(oldScores, newScores);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Only the home and away counts are compared: an old 2:1 and a new 2:1 count as the same
        // content even if any other Score field differs.
        final int oldAwayScore = oldList.get(oldItemPosition).getAwayScore();
        final int oldHomeScore = oldList.get(oldItemPosition).getHomeScore();
        final int newAwayScore = newList.get(newItemPosition).getAwayScore();
        final int newHomeScore = newList.get(newItemPosition).getHomeScore();
        return oldAwayScore == newAwayScore && oldHomeScore == newHomeScore;
    }

}
