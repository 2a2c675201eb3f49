/*
 * Shows a list of Score items in a RecyclerView, with one score item binding per row and each
 * Score set into its row's binding. New lists go through updateScores, which passes the held and
 * new lists to ScoreDiffCallback for the base adapter's updateItems.
 */
package com.selvetia.totogaming.application.details.sections;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.ScoreItemBinding;

import com.selvetia.totogaming.model.websocket.data.response.Score;

import java.util.List;

import adapter.BaseListAdapter;
import adapter.BaseViewHolder;

public final class ScoreAdapter extends BaseListAdapter<Score> {

    /**
     * Package-private, so only classes in this package can create the adapter.
     */
    ScoreAdapter(List<Score> scores) {
        super(scores);
    }

    @Override
    public ScoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final ScoreItemBinding binding = ScoreItemBinding.inflate(inflater, parent, false);
        return new ScoreViewHolder(binding);
    }

    public void updateScores(List<Score> newScores) {
        // this.items is the list the base adapter holds now, so it is the old side of the diff and
        // newScores the new one.
        super.updateItems(new ScoreDiffCallback(this.items, newScores));
    }

    private static final class ScoreViewHolder extends BaseViewHolder<Score> {

        private final ScoreItemBinding binding;

        ScoreViewHolder(ScoreItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(Score score) {
            // executePendingBindings applies the score to the views at once, not on the next
            // frame, so a recycled row does not briefly show the score it held before.
            this.binding.setScore(score);
            this.binding.executePendingBindings();
        }
    }
}
