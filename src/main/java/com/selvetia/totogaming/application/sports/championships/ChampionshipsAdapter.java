/*
 * Shows championships as expandable group headers whose children are tournament rows, built on the
 * bignerdranch ExpandableRecyclerAdapter with one data-binding layout per level. Each holder gets
 * the listeners it needs when it is created. A tournament row tap goes to the
 * OnChampionshipClickListener, and its favourite button goes to the OnTournamentClickListener. A
 * header tap toggles expansion and, on a false onExpansionToggled call, reports its position and
 * on-screen geometry to the GroupToggleListener. setChampionships swaps the whole parent list in
 * place, so the RecyclerView keeps this adapter instance.
 */
package com.selvetia.totogaming.application.sports.championships;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import utils.FlagUtils;
import app.velderio.ImageDecoder;

import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.ChampionshipChild;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import java.util.ArrayList;
import java.util.List;

import callbacks.GroupToggleListener;

import databinding.ChampionshipItemBinding;
import databinding.TournamentItemBinding;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import listeners.OnChampionshipClickListener;

/**
 * RecyclerView adapter for displaying championships and their tournament.
 */

public final class ChampionshipsAdapter extends ExpandableRecyclerAdapter
        <
                Championship,
                ChampionshipChild,
                ChampionshipsAdapter.ChampionshipViewHolder,
                ChampionshipsAdapter.TournamentViewHolder> {

    /**
     * Handed to every tournament holder as its matchesListener, so it receives row taps rather
     * than header taps.
     */
    @Nullable
    private final OnChampionshipClickListener pageLoader;
    @Nullable
    private final OnTournamentClickListener tournamentListener;
    /**
     * Handed to every championship holder; its callback receives the adapter position, screen Y,
     * height and parent adapter position of a header.
     */
    private final GroupToggleListener imageLoader;

    public ChampionshipsAdapter(
            @Nullable List<Championship> championshipList,
            @Nullable OnChampionshipClickListener pageLoader,
            @Nullable OnTournamentClickListener tournamentListener,
            GroupToggleListener imageLoader
    ) {
        super(championshipList);
        this.pageLoader = pageLoader;
        this.tournamentListener = tournamentListener;
        this.imageLoader = imageLoader;
    }

    @Override
    public void onBindChildViewHolder(@NonNull TournamentViewHolder holder, int groupPosition, int childPosition, @Nullable ChampionshipChild child) {
        // A null child fails the instanceof check, as does any child that is not a Tournament, so
        // such rows are left unbound and a recycled holder keeps whatever it showed before.
        if (child instanceof Tournament) {
            holder.bind(((Tournament) child));
        }
    }

    @Override
    public void onBindParentViewHolder(@NonNull ChampionshipViewHolder holder, int groupPosition, @Nullable Championship group) {
        holder.bind(group);
    }

    @Override
    public TournamentViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        TournamentItemBinding binding = TournamentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TournamentViewHolder(binding, pageLoader, tournamentListener);
    }

    @Override
    public ChampionshipViewHolder onCreateParentViewHolder(ViewGroup parent, int viewType) {
        ChampionshipItemBinding binding = ChampionshipItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChampionshipViewHolder(binding, imageLoader);
    }

    public void setChampionships(List<Championship> championshipList) {
        // The copy is taken before the clear, so passing the adapter's own getParentList() does
        // not end up as an empty list.
        List<Championship> championships = new ArrayList<>(championshipList);
        getParentList().clear();
        getParentList().addAll(championships);
        // Passes false, while the fragment's update path passes true, so this full replacement
        // does not ask the library to keep each group's expansion state.
        notifyParentDataSetChanged(false);
    }

    /**
     * A tournament item holder implementation.
     */
    static final class TournamentViewHolder extends ChildViewHolder<ChampionshipChild> {

        private final TournamentItemBinding binding;
        @Nullable
        private final OnTournamentClickListener tournamentListener;
        @Nullable
        private final OnChampionshipClickListener matchesListener;
        /**
         * Set by bind and read by the favourite button listener, which is attached only once in
         * the constructor, so the button acts on the tournament bound last.
         */
        private Tournament tournament;

        TournamentViewHolder(
                @NonNull TournamentItemBinding binding,
                @Nullable OnChampionshipClickListener matchesListener,
                @Nullable OnTournamentClickListener tournamentListener
        ) {
            super(binding.getRoot());
            this.binding = binding;
            this.matchesListener = matchesListener;
            this.tournamentListener = tournamentListener;
            // The favourite listener is fixed here, while the row listener is replaced on every
            // bind.
            binding.favoriteButton.setOnClickListener(this::onTournamentClicked);
        }

        private void onMatchesClicked(Tournament tournament, View view) {
            if (matchesListener != null) {
                // Sends the championship id, tournament gid and name; the fragment uses only the
                // gid to open the matches.
                matchesListener.onChampionshipClick(tournament.getChampionshipId(), tournament.getGId(), tournament.getName());
            }
        }

        private void onTournamentClicked(View view) {
            if (tournamentListener != null) {
                tournamentListener.onTournamentClick(view, tournament);
            }
        }

        void bind(Tournament tournament) {
            this.tournament = tournament;
            binding.setTournament(tournament);
            // The count is written onto the model after it is given to the binding: 4 matches give
            // 4, and a null match list gives 0.
            tournament.setEventsCount(tournament.getMatches() != null ? tournament.getMatches().size() : 0);
            // The lambda captures the tournament for this bind, so a tap reports the item
            // currently shown even after reuse.
            itemView.setOnClickListener(view -> onMatchesClicked(tournament, view));
        }
    }

    static final class ChampionshipViewHolder extends ParentViewHolder<Championship, ChampionshipChild> {

        private final ChampionshipItemBinding binding;
        private final GroupToggleListener imageLoader;

        ChampionshipViewHolder(@NonNull ChampionshipItemBinding binding, GroupToggleListener imageLoader) {
            super(binding.getRoot());
            this.imageLoader = imageLoader;
            itemView.setOnClickListener(this::onHeaderClick);
            this.binding = binding;
        }

        private void onHeaderClick(View view) {
            // Set from the state before the toggle, inverted: an expanding header becomes selected
            // and a collapsing one unselected.
            view.setSelected(!isExpanded());
            if (isExpanded()) {
                collapseView();
            } else {
                expandView();
            }
            // The arrow follows isExpanded() as read after the branch.
            setArrowExpanded(isExpanded());
        }

        private void setArrowExpanded(boolean expanded) {
            binding.arrowImage.setSelected(expanded);
        }

        @Override
        public boolean shouldItemViewClickToggleExpansion() {
            // Returning false keeps the library from toggling on item click by itself, so
            // onHeaderClick is the only toggle path and one tap does not toggle twice.
            return false;
        }

        /**
         * Only a collapse (expanded false) reports the adapter position, screen Y, height and getParentAdapterPosition()
         * to imageLoader.
         */
        @Override
        public void onExpansionToggled(boolean expanded) {
            if (!expanded) {
                imageLoader.onGroupToggled(getAdapterPosition(), ImageDecoder.getScreenY(itemView), itemView.getHeight(), getParentAdapterPosition());
            }
        }

        /**
         * The arrow is reset from isExpanded() on each bind because holders are reused across groups.
         */
        void bind(@Nullable Championship championship) {
            setArrowExpanded(isExpanded());
            binding.setChampionship(championship);
            binding.flagImage.setImageResource(FlagUtils.getFlagResId(championship.getDefaultLanguageId()));
        }
    }

    public interface OnTournamentClickListener {
        void onTournamentClick(@NonNull View view, @NonNull Tournament tournament);
    }
}
