/*
 * Shows the user's favourites in one flat list fed by FavoritesMatchesViewModel. The view model is
 * created and observed in onViewCreated and asked to reload on every resume. Each emission of
 * sports or top tournaments replaces the matching field and makes the inner adapter rebuild all
 * rows from both fields together. The adapter reads those two fragment fields directly, sends star
 * taps back to the view model and sends match taps to openMatch.
 */
package com.selvetia.totogaming.application.favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;
import com.selvetia.totogaming.model.websocket.data.response.TopTournament;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import java.util.ArrayList;
import java.util.List;

import app.binding.FavoriteMatchBinding;
import app.binding.FragmentFavoritesBinding;
import app.binding.ViewTitleTextBinding;
import app.velderio.FragmentNavigator;
import base.BaseFragment;

/**
 * The favourites tab: the favourite tournaments, then the favourite matches grouped by sport and
 * tournament. The star of a row removes (or adds back) the favourite; a tapped match opens its
 * details.
 */
public final class FavoritesFragment extends BaseFragment<FragmentFavoritesBinding> {

    /**
     * Assigned in onViewCreated; onResume relies on that having run first.
     */
    private FavoritesMatchesViewModel viewModel;
    /**
     * Created with the fragment rather than the view, so the same adapter and its rows are
     * attached to each newly inflated recycler view.
     */
    private final FavoritesAdapter adapter = new FavoritesAdapter();
    /**
     * Both lists start empty, so a rebuild before the first load yields no rows instead of failing
     * on null.
     */
    private List<TopTournament> tournaments = new ArrayList<>();
    private List<Sport> sports = new ArrayList<>();

    public static FavoritesFragment newInstance() {
        return new FavoritesFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorites, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(FavoritesMatchesViewModel.class);
        observeViewModel(viewModel);
        viewModel.getSportsLiveData().observe(getViewLifecycleOwner(), this::onSportsLoaded);
        viewModel.getTopTournamentsLiveData().observe(getViewLifecycleOwner(), this::onTournamentsLoaded);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.reloadAll();
    }

    private void onSportsLoaded(List<Sport> sports) {
        // A null emission counts as empty and clears only the sport section; rebuild still adds
        // the tournament rows from the other field.
        this.sports = sports != null ? sports : new ArrayList<>();
        adapter.rebuild();
    }

    private void onTournamentsLoaded(List<TopTournament> tournaments) {
        this.tournaments = tournaments != null ? tournaments : new ArrayList<>();
        adapter.rebuild();
    }

    private void openMatch(Match match) {
        // Opens in the activity's full-screen content holder, not in a child container of this
        // tab.
        FragmentNavigator.replaceFragmentAnimated(MatchDetailsFragment.forMatch(match.getId()),
                requireActivity().getSupportFragmentManager(), R.id.content_holder_full, true, 2);
    }

    @Override
    public void onDestroyView() {
        // Skips removal when the view model was never assigned.
        if (viewModel != null) {
            viewModel.removeObservers(this);
        }
        super.onDestroyView();
    }

    /** Rows: favourite tournaments, then per sport its name, its tournaments' names and matches. */
    private final class FavoritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * TopTournament rows and plain name strings share TYPE_TEXT and the title layout;
         * onBindViewHolder tells them apart by class.
         */
        private static final int TYPE_TEXT = 0;
        private static final int TYPE_MATCH = 1;
        private final List<Object> rows = new ArrayList<>();

        /**
         * Flattens in a fixed order. E.g. one top tournament plus sport "Football" with tournament
         * "Cup" holding two matches gives five rows [TopTournament, "Football", "Cup", m1, m2]
         * with types 0,0,0,1,1. A sport with null tournaments adds only its name, and a tournament
         * with null matches adds only its name.
         */
        void rebuild() {
            rows.clear();
            rows.addAll(tournaments);
            for (Sport sport : sports) {
                rows.add(sport.getName());
                if (sport.getTournaments() == null) {
                    continue;
                }
                for (Tournament tournament : sport.getTournaments()) {
                    rows.add(tournament.getName());
                    if (tournament.getMatches() != null) {
                        rows.addAll(tournament.getMatches());
                    }
                }
            }
            // The whole list is replaced without diffing, so every position is rebound.
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position) instanceof Match ? TYPE_MATCH : TYPE_TEXT;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            // Inflating through DataBindingUtil ties the binding to the root view, so getBinding
            // in onBindViewHolder finds it.
            return new RecyclerView.ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    viewType == TYPE_MATCH ? R.layout.item_favorite_match : R.layout.view_title_text, parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object row = rows.get(position);
            if (row instanceof Match) {
                Match match = (Match) row;
                FavoriteMatchBinding matchBinding = DataBindingUtil.getBinding(holder.itemView);
                matchBinding.setMatch(match);
                // Marked selected on every bind, since every match row comes from the favourites
                // data.
                matchBinding.favoriteView.setSelected(true);
                // Reassigned each bind so a recycled holder toggles the match it now shows.
                matchBinding.favoriteView.setOnClickListener(v -> viewModel.toggleStake(v, match.getId()));
                holder.itemView.setOnClickListener(v -> openMatch(match));
                matchBinding.executePendingBindings();
            } else if (row instanceof TopTournament) {
                TopTournament tournament = (TopTournament) row;
                ViewTitleTextBinding text = DataBindingUtil.getBinding(holder.itemView);
                // E.g. home "A" and away "B" give the title "A: B".
                text.setTitle(String.format("%s: %s", tournament.getHomeTeamName(), tournament.getAwayTeamName()));
                text.titleText.setSelected(tournament.isFavorite());
                text.titleText.setOnClickListener(v -> viewModel.toggleTournamentFavorite(v, tournament));
                text.executePendingBindings();
            } else {
                ViewTitleTextBinding text = DataBindingUtil.getBinding(holder.itemView);
                text.setTitle((String) row);
                // Holders of this layout are shared with top-tournament rows, which set a
                // listener. Clearing it stops a recycled sport or tournament name row from
                // toggling an earlier tournament.
                text.titleText.setOnClickListener(null);
                text.executePendingBindings();
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
