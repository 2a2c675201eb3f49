/*
 * Each page keeps its start time and position in its arguments, so a recreated fragment rebuilds
 * the same day. onCreateView attaches an adapter that reads the fragment's own items list.
 * onViewCreated then fetches that day's scheduled events on an IO thread and delivers them on the
 * main thread, where the list is refilled and the adapter redrawn. onDestroyView disposes of the
 * fetch and drops the RecyclerView reference. Taps reach the host only if it has set a match click
 * listener.
 */
package com.selvetia.totogaming.application.livecalendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.request.matches.LiveCalendarPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveCalendarItem;
import com.selvetia.totogaming.model.websocket.data.response.Match;

import java.util.ArrayList;
import java.util.List;

import api.MatchFeedServiceProvider;
import app.binding.FragmentCalendarItemBinding;
import app.binding.ViewTitleTextBinding;
import app.core.SportTreeCache;
import app.listener.MatchClickListener;
import app.velderio.AppLog;
import base.BaseFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * One day of the live calendar: the live events scheduled from the given time (epoch seconds).
 * A tapped event is handed to the match click listener.
 */
public final class LiveCalendarPageFragment extends BaseFragment<FragmentCalendarItemBinding> {

    /**
     * Read back in onViewCreated to build the calendar request.
     */
    private static final String TIME_KEY = "time_in_seconds";
    private static final String POSITION_KEY = "position";

    /**
     * Owned by the fragment and read by the adapter by position; each successful load replaces its
     * whole content.
     */
    private final List<LiveCalendarItem> items = new ArrayList<>();
    /**
     * Null until the host sets it, and a tapped row then does nothing.
     */
    private MatchClickListener matchClickListener;
    /**
     * Held only while the view exists, so a late result does not touch a destroyed view.
     */
    private RecyclerView list;
    /**
     * The running load, disposed together with the view.
     */
    private Disposable request;

    public static LiveCalendarPageFragment newInstance(long timeInSeconds, int position) {
        Bundle args = new Bundle(2);
        args.putLong(TIME_KEY, timeInSeconds);
        args.putInt(POSITION_KEY, position);
        LiveCalendarPageFragment fragment = new LiveCalendarPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setMatchClickListener(MatchClickListener matchClickListener) {
        this.matchClickListener = matchClickListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar_item, container, false);
        list = binding.recyclerView;
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The adapter starts empty and fills once the fetch returns.
        list.setAdapter(new ItemsAdapter());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both the success and the failure callbacks turn this off again.
        setLoading(true);
        // The result is delivered on the main thread, so items and the adapter are only changed
        // there.
        request = MatchFeedServiceProvider.getMatchFeedService()
                .getScheduledEventsWithStakes(new LiveCalendarPayload(requireArguments().getLong(TIME_KEY)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onItemsLoaded, this::onLoadFailed);
    }

    private void onItemsLoaded(ResponseData<List<LiveCalendarItem>> response) {
        setLoading(false);
        // Clearing first means a response with null data empties the page instead of keeping old
        // rows.
        items.clear();
        if (response.getData() != null) {
            items.addAll(response.getData());
        }
        // If the view is gone, only items is updated, and the next view shows it.
        if (list != null && list.getAdapter() != null) {
            list.getAdapter().notifyDataSetChanged();
        }
    }

    private void onLoadFailed(Throwable throwable) {
        setLoading(false);
        // On failure the rows already shown stay as they were; the error is only logged.
        AppLog.logWarning("Live calendar: " + throwable.getMessage());
    }

    /** The cached match when the sport tree holds it, else a match with the event's id. */
    private void onItemClick(LiveCalendarItem item) {
        if (matchClickListener == null) {
            return;
        }
        // For example, an event with id 42 that the cache does not hold opens as a new Match
        // carrying only id 42.
        Match match = SportTreeCache.getInstance().getMatchById(item.getId());
        if (match == null) {
            match = new Match();
            match.setId(item.getId());
        }
        matchClickListener.onMatchClicked(match);
    }

    @Override
    public void onDestroyView() {
        // Stays null if the view was destroyed before onViewCreated ran.
        if (request != null) {
            request.dispose();
        }
        list = null;
        super.onDestroyView();
    }

    /**
     * An inner class that reads the outer items list directly, so notifyDataSetChanged after a
     * load is enough to redraw it.
     */
    private final class ItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating through DataBindingUtil lets onBindViewHolder get the row binding back
            // from itemView. The anonymous subclass is needed because RecyclerView.ViewHolder is
            // abstract.
            return new RecyclerView.ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.view_title_text, parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LiveCalendarItem item = items.get(position);
            // Returns the binding created in onCreateViewHolder for this recycled view.
            ViewTitleTextBinding row = DataBindingUtil.getBinding(holder.itemView);
            row.setTitle(item.getName());
            row.executePendingBindings();
            // Set again on every bind, so a recycled row opens the item it shows now.
            holder.itemView.setOnClickListener(v -> onItemClick(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
