/*
 * Base for the leaderboard tabs of the tournament results. It holds the view model, the adapter,
 * the tournament and the date range. On resume it reports its tab to a Callback, and it routes day
 * and month requests to LeaderBoardViewModel. setTournament only stores the tournament until both
 * the view and viewModel exist. After that, onTournamentInfoLoaded parses the start and end dates
 * into minDate and maxDate. Subclasses assign viewModel and set up the list through
 * setupRecyclerView and initAdapter. The RecyclerView reference kept for scrolling is dropped with
 * the view.
 */
package com.selvetia.totogaming.application.sporttournament.leaderboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentDetail;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.binding.LayoutLeaderBoardItemInfoBinding;
import app.binding.LeaderBoardBinding;
import app.loading.LoadingController;
import app.velderio.DateFormatter;
import base.BaseListFragment;

/**
 * A leaderboard tab of the sport tournament results: the tournament's dates, the shown list and
 * the hooks to the results screen, which learns the tab that is shown and shows its own controls
 * while a list has content.
 */
public abstract class BaseLeaderBoardFragment extends BaseListFragment<LeaderBoardBinding> {

    /** Told which leaderboard tab is shown. */
    public interface Callback {
        /**
         * Receives selectedTab, the index read from the fragment arguments.
         */
        void onTabSelected(int position);
    }

    /** Shows the results screen's controls while the list has content. */
    protected static final class ContentController {
        /**
         * Wraps the controller; it is null when no controller was given.
         */
        private final LoadingController controller;

        ContentController(LoadingController controller) {
            this.controller = controller;
        }

        /**
         * Forwards to onProgressVisibilityChanged.
         */
        public void setVisible(boolean visible) {
            controller.onProgressVisibilityChanged(visible);
        }

        /**
         * Makes the same call as setVisible, so the two methods have the same effect.
         */
        public void setContentVisible(boolean visible) {
            controller.onProgressVisibilityChanged(visible);
        }
    }

    protected LeaderBoardViewModel viewModel;
    protected LeaderBoardAdapter adapter;
    protected SportTournamentInfo tournamentInfo;
    protected ContentController loadingController;
    /**
     * Read from the "LEADER_BOARD_TAB" argument; 0 when there are no arguments or the key is
     * missing.
     */
    protected int selectedTab;
    /** Tournament start and end; the day or month shown. */
    protected final Calendar minDate = Calendar.getInstance();
    protected final Calendar maxDate = Calendar.getInstance();
    protected final Calendar selectedDate = Calendar.getInstance();
    /**
     * startDate, endDate and calendar are the same objects as minDate, maxDate and selectedDate,
     * so a change through either name shows in both.
     */
    protected final Calendar startDate = minDate;
    protected final Calendar endDate = maxDate;
    protected final Calendar calendar = selectedDate;
    private Callback callback;
    /**
     * Set in setupLinearList and used only by scrollToTop; null before setup and after
     * onDestroyView.
     */
    private RecyclerView list;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setLoadingController(LoadingController controller) {
        // A null controller leaves loadingController null, so callers must check it before use.
        loadingController = controller != null ? new ContentController(controller) : null;
    }

    /**
     * Shows this tournament's leaderboard; before the view exists it is only kept.
     */
    public void setTournament(SportTournamentInfo tournament) {
        tournamentInfo = tournament;
        // Before the view exists or before viewModel is assigned, the tournament is only stored
        // and no dates are parsed.
        if (getView() != null && viewModel != null) {
            onTournamentInfoLoaded(tournament);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectedTab = getArguments().getInt("LEADER_BOARD_TAB");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to a tab reports it again.
        if (callback != null) {
            callback.onTabSelected(selectedTab);
        }
    }

    protected void registerViewModel(BaseViewModel viewModel) {
        observeViewModel(viewModel);
    }

    @Override
    protected void setupLinearList(RecyclerView recyclerView, boolean isEndlessScroll, boolean isAnimated) {
        super.setupLinearList(recyclerView, isEndlessScroll, isAnimated);
        // Keeps the list so scrollToTop can reach it later.
        list = recyclerView;
    }

    protected void setupRecyclerView(RecyclerView recyclerView, boolean isEndlessScroll, boolean isAnimated) {
        setupLinearList(recyclerView, isEndlessScroll, isAnimated);
    }

    /** Takes the tournament's first and last day. */
    public void onTournamentInfoLoaded(SportTournamentInfo tournamentInfo) {
        this.tournamentInfo = tournamentInfo;
        // setTime changes the existing Calendar objects rather than replacing them, so the
        // startDate and endDate aliases follow.
        minDate.setTime(DateFormatter.parse(tournamentInfo.getStartDate()).getTime());
        maxDate.setTime(DateFormatter.parse(tournamentInfo.getEndDate()).getTime());
    }

    protected void initAdapter(List<SportTournamentDetail> rows) {
        // Each call builds a new adapter; the adapter copies the rows instead of keeping the given
        // list.
        adapter = new LeaderBoardAdapter(rows);
        setAdapter(adapter);
    }

    /** The leaderboard of the day. */
    protected void loadDate(Calendar day) {
        if (viewModel != null) {
            // Nothing happens while viewModel is unset. A null tournamentInfo is passed on, and
            // loadDay then sends no request.
            viewModel.loadDay(tournamentInfo, day);
        }
    }

    /** The leaderboard of the date's month. */
    protected void onDateSelected(Calendar date) {
        if (viewModel != null) {
            // Same null handling as loadDay, but for the month that holds the date.
            viewModel.loadMonth(tournamentInfo, date);
        }
    }

    protected void scrollToTop() {
        if (list != null) {
            // Does nothing before the list is set up or after the view is destroyed.
            list.scrollToPosition(0);
        }
    }

    protected void resetScrollPosition() {
        scrollToTop();
    }

    @Override
    public void onDestroyView() {
        // The fragment can outlive its view, so the adapter and list are dropped here to avoid
        // keeping the old view hierarchy.
        adapter = null;
        list = null;
        super.onDestroyView();
    }

    /** Rows: place, player and points. */
    protected static final class LeaderBoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Owns its own copy of the rows; later changes to a list passed in do not reach the
         * adapter.
         */
        private final List<SportTournamentDetail> rows = new ArrayList<>();

        LeaderBoardAdapter(List<SportTournamentDetail> rows) {
            this.rows.addAll(rows);
        }

        public void submitItems(List<SportTournamentDetail> items) {
            rows.clear();
            rows.addAll(items);
            // The whole list is redrawn, because no per-row changes are computed.
            notifyDataSetChanged();
        }

        public void updateItems(List<SportTournamentDetail> items) {
            submitItems(items);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row's binding is inflated here and read back in onBindViewHolder. The holder is
            // an empty anonymous subclass because RecyclerView.ViewHolder is abstract.
            LayoutLeaderBoardItemInfoBinding row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.layout_leader_board_item_info, parent, false);
            return new RecyclerView.ViewHolder(row.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Gets the binding attached to the row root at inflation, so no extra holder fields
            // are needed.
            LayoutLeaderBoardItemInfoBinding row = DataBindingUtil.getBinding(holder.itemView);
            row.setDetail(rows.get(position));
            row.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
