/*
 * Groups the view holders for live e-sport match rows, and the outer class serves only as their
 * namespace. A MatchViewHolder is created once per inflated row with its listeners fixed, then
 * bound again each time the list recycles it. Every bind must therefore overwrite all of the row's
 * visible state and the match that the row click uses.
 */
package com.selvetia.totogaming.application.esport.types.live;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.ChampionshipChild;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import app.listener.MatchClickListener;
import app.velderio.DateFormatter;
import betting.Odd1x2ClickListener;
import binding.MatchItemBinding;
import odds.LiveOddUpdateListener;

/**
 * Rows of the live e-sport match lists.
 */
public final class ESportLiveAdapter {

    /**
     * Private so the outer class cannot be instantiated; only its nested holder is used.
     */
    private ESportLiveAdapter() {
    }

    /**
     * A match row: a live match shows the live-now marker, any other its start time; then the teams
     * and the odds. A tap opens the match, a tap on an odd goes to the stake click listener.
     */
    public static class MatchViewHolder extends ChildViewHolder<ChampionshipChild> {

        protected final MatchItemBinding binding;
        protected final StakeView.OnStakeClickListener clickListener;
        protected final LiveOddUpdateListener liveOddUpdateListener;
        protected final MatchClickListener matchClickListener;
        @Nullable
        protected final Odd1x2ClickListener odd1x2ClickListener;
        protected final SwipeLayout.ItemStateManager swipeItemStateManager;
        /**
         * The match from the latest bind; null until the first bind, and read by the row click at
         * tap time.
         */
        private Match match;

        public MatchViewHolder(@NonNull MatchItemBinding binding,
                               @NonNull StakeView.OnStakeClickListener clickListener,
                               @NonNull LiveOddUpdateListener liveOddUpdateListener,
                               @NonNull MatchClickListener matchClickListener,
                               @Nullable Odd1x2ClickListener odd1x2ClickListener,
                               @NonNull SwipeLayout.ItemStateManager swipeItemStateManager) {
            super(binding.getRoot());
            this.binding = binding;
            this.clickListener = clickListener;
            this.liveOddUpdateListener = liveOddUpdateListener;
            this.matchClickListener = matchClickListener;
            this.odd1x2ClickListener = odd1x2ClickListener;
            this.swipeItemStateManager = swipeItemStateManager;
            // Registered once here, not per bind; it stays correct across recycling because
            // onRowClick reads the match field when tapped.
            binding.getRoot().setOnClickListener(this::onRowClick);
        }

        protected void bind(@NonNull Match match, @NonNull Championship parentChampionship) {
            // Stored first so a tap after this bind opens this match, not the one a recycled row
            // showed before.
            this.match = match;
            boolean live = match.isLiveNow();
            binding.liveNowView.setVisibility(live ? View.VISIBLE : View.GONE);
            binding.scheduledView.setVisibility(live ? View.GONE : View.VISIBLE);
            // The start date is set even for a live match, whose scheduled view is gone, so it is
            // already right if a later bind shows it.
            binding.scheduledView.setText(DateFormatter.formatDate(match.getStartDate()));
            binding.homeTeamText.setText(match.getHomeCompetitorName());
            binding.awayTeamText.setText(match.getAwayCompetitorName());
            // Cleared first because a recycled row still holds the previous match's stake views;
            // e.g. a row that showed three odds, rebound to a match with two, shows two rather
            // than five. Null stakes leave the odds area empty.
            binding.stakesView.removeAllViews();
            if (match.getStakes() != null) {
                for (Stake stake : match.getStakes()) {
                    binding.stakesView.addView(StakeView.of(itemView.getContext(), stake, clickListener));
                }
            }
            // Applies the binding at once so the row is measured with this match's data in the
            // current layout pass.
            binding.executePendingBindings();
        }

        private void onRowClick(View view) {
            // Ignores a tap that arrives before any bind, when no match is stored.
            if (match != null) {
                matchClickListener.onMatchClicked(match);
            }
        }
    }
}
