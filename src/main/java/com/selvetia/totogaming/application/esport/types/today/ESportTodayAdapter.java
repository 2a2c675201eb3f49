/*
 * Adapts the championship and match list for the e-sport today screen by reusing
 * ChampionshipMatchesAdapter and supplying its own holder for view type 1. onCreateChildViewHolder
 * builds that holder for type 1, and onBindChildViewHolder binds it with the match and its parent
 * championship. Every other type, and a type 1 child that is not a Match, falls back to the base
 * class. The holder reuses the e-sport live holder and adds a live-now state on top.
 */
package com.selvetia.totogaming.application.esport.types.today;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapters.ChampionshipMatchesAdapter;
import app.listener.MatchClickListener;

import betting.Odd1x2ClickListener;

import binding.MatchItemBinding;

import com.selvetia.totogaming.application.esport.types.live.ESportLiveAdapter;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.ChampionshipChild;
import com.selvetia.totogaming.model.websocket.data.response.Match;

import java.util.List;

import listeners.ScrollRequestListener;

import odds.LiveOddUpdateListener;

final class ESportTodayAdapter extends ChampionshipMatchesAdapter {

    ESportTodayAdapter(@NonNull List<Championship> championships,
                       @NonNull StakeView.OnStakeClickListener clickListener,
                       @NonNull LiveOddUpdateListener liveOddUpdateListener,
                       @NonNull MatchClickListener matchClickListener,
                       @Nullable Odd1x2ClickListener odd1x2ClickListener,
                       @NonNull ScrollRequestListener childClickListener) {
        super(championships,
                clickListener,
                liveOddUpdateListener,
                matchClickListener,
                odd1x2ClickListener,
                childClickListener);
    }

    @Override
    public ChildViewHolder<ChampionshipChild> onCreateChildViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            MatchItemBinding binding = MatchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // The adapter itself is passed as the holder's swipe item state manager.
            return new ESportTodayAdapter.MatchViewHolder(binding, stakeClickListener, liveOddUpdateListener,
                    matchClickListener, odd1x2ClickListener, this);
        }

        return super.onCreateChildViewHolder(parent, viewType);
    }

    @Override
    public void onBindChildViewHolder(final ChildViewHolder holder, final int groupPosition, final int childPosition, final ChampionshipChild child) {
        switch (holder.getItemViewType()) {
            case 1:
                if (child instanceof Match) {
                    Match match = (Match) child;
                    final ESportTodayAdapter.MatchViewHolder vh = (ESportTodayAdapter.MatchViewHolder) holder;
                    // Relies on group positions matching indices in the adapter's championships
                    // list.
                    vh.bind(match, championships.get(groupPosition));
                    break;
                }
                // a child that is not a match gets the default binding
            default:
                super.onBindChildViewHolder(holder, groupPosition, childPosition, child);
                break;
        }
    }

    /**
     * All binding comes from the e-sport live holder; only the live-now and scheduled views are
     * adjusted after it.
     */
    static final class MatchViewHolder extends ESportLiveAdapter.MatchViewHolder {

        MatchViewHolder(@NonNull MatchItemBinding binding,
                        @NonNull StakeView.OnStakeClickListener clickListener,
                        @NonNull LiveOddUpdateListener liveOddUpdateListener,
                        @NonNull MatchClickListener matchClickListener,
                        @Nullable Odd1x2ClickListener odd1x2ClickListener,
                        @NonNull SwipeLayout.ItemStateManager swipeItemStateManager) {
            super(binding, clickListener, liveOddUpdateListener, matchClickListener, odd1x2ClickListener, swipeItemStateManager);
        }

        @Override
        protected void bind(@NonNull Match match, @NonNull Championship parentChampionship) {
            super.bind(match, parentChampionship);


            // Only the live case is handled here; when isLiveNow is false, both views keep the
            // state that super.bind gave them.
            if (match.isLiveNow()) {
                binding.liveNowView.setVisibility(View.VISIBLE);
                binding.scheduledView.setVisibility(View.INVISIBLE);
            }


        }
    }
}
