/*
 * Hosts a SearchResultsFragment in child_content_holder and feeds it the results of the match-feed
 * search. Typing is debounced through a main-looper handler that reschedules one shared runnable,
 * so only the last edit within the delay reaches search(). search() disposes any request still
 * running before it starts a new one, so an older query's results are not delivered after a newer
 * request has started. Each answer hands the child the query and a list, which may be empty.
 * onDestroyView cancels the pending runnable and request so no callback reaches the released
 * child.
 */
package com.selvetia.totogaming.application.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.search.SearchResponse;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.ArrayList;
import java.util.List;

import api.MatchFeedServiceProvider;
import app.binding.FragmentSearchBinding;
import app.core.AppPreferences;
import app.velderio.AppLog;
import base.BaseFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import jalvedor.SettingsStore;

/**
 * Searches events by text: a search field over the results list. The text given on opening is
 * searched at once; typing searches again half a second after the last key.
 */
public final class SearchFragment extends BaseFragment<FragmentSearchBinding> implements SearchListener {

    private static final String QUERY_KEY = "search_query";
    private static final String SELECTED_TAB_KEY = "SELECTED_TAB";
    private static final String FROM_CHEQUE_REDACT_KEY = "is_from_cheque_redact_page_key";
    /**
     * Trimmed text shorter than this is not sent, e.g. "a " trims to one character and is ignored,
     * and the results already shown stay.
     */
    private static final int MIN_QUERY_LENGTH = 2;

    /**
     * Bound to the main looper, so the delayed search runs on the UI thread, where it may read the
     * EditText.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single instance, so removeCallbacks can find and cancel the search scheduled by the
     * previous keystroke.
     */
    private final Runnable searchRunnable = this::search;
    private EditText queryInput;
    private SearchResultsFragment resultsFragment;
    /**
     * The latest request, kept so that a newer search or the end of the view can dispose it.
     */
    private Disposable searchRequest;

    public static SearchFragment newInstance(String query, int selectedTab, boolean fromChequeRedact) {
        Bundle args = new Bundle(3);
        args.putString(QUERY_KEY, query);
        args.putInt(SELECTED_TAB_KEY, selectedTab);
        args.putBoolean(FROM_CHEQUE_REDACT_KEY, fromChequeRedact);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        queryInput = binding.searchEditText;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        // The child reports row and stake events back to this fragment through setListener;
        // commitNow attaches it synchronously, so it is in place before any result can arrive.
        resultsFragment = SearchResultsFragment.newInstance(args.getInt(SELECTED_TAB_KEY),
                args.getBoolean(FROM_CHEQUE_REDACT_KEY)).setListener(this);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.child_content_holder, resultsFragment)
                .commitNow();
        // The text is set before the watcher is added, so the opening query schedules no delayed
        // search; the direct search() call below covers it instead.
        queryInput.setText(args.getString(QUERY_KEY));
        queryInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit drops the pending search and schedules a new one, so typing "goal"
                // quickly sends one request for "goal" rather than four.
                handler.removeCallbacks(searchRunnable);
                handler.postDelayed(searchRunnable, 500);
            }
        });
        search();
    }

    private void search() {
        // The query read here is passed on to onResults, so the child shows the text that these
        // results belong to.
        String query = queryInput.getText().toString().trim();
        if (query.length() < MIN_QUERY_LENGTH) {
            return;
        }
        if (searchRequest != null) {
            searchRequest.dispose();
        }
        setLoading(true);
        // The request runs on the io scheduler and answers on the main thread; the third callback
        // covers completion without a value and shows an empty list.
        searchRequest = MatchFeedServiceProvider.getMatchFeedService()
                .searchEvents(query, AppPreferences.getLanguageId(), 3000066)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onResults(query, response), this::onSearchFailed, () -> onResults(query, null));
    }

    private void onResults(String query, ResponseData<SearchResponse> response) {
        setLoading(false);
        List<BaseData> results = new ArrayList<>();
        // Every level is checked; a missing response, data or match list gives an empty list,
        // which replaces the earlier results.
        if (response != null && response.getData() != null && response.getData().getMatches() != null) {
            results.addAll(response.getData().getMatches());
        }
        resultsFragment.showResults(query, results);
    }

    /**
     * A failure only ends loading and logs; the results already shown stay.
     */
    private void onSearchFailed(Throwable throwable) {
        setLoading(false);
        AppLog.logWarning("Search: " + throwable.getMessage());
    }

    @Override
    public void onItemClick(View view, int position) {
        hideKeyboard();
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }

    @Override
    public void onStakeClick(View view, Stake stake) {
        hideKeyboard();
    }

    /** Puts the stake into the slip or takes it out; returns whether it is in the slip now. */
    @Override
    public boolean onStakeSelected(View view, Stake stake, boolean isSelected) {
        // While betting is blocked nothing changes, and the answer is whether SettingsStore
        // already holds the stake, so the odd keeps its current look.
        if (getBetViewModel().isBlocked()) {
            return SettingsStore.getInstance().containsStake(stake);
        }
        if (isSelected) {
            // placeBet's answer is returned, so the odd shows as picked only when the stake was
            // really added.
            return placeBet(stake, stake.isLive());
        }
        SettingsStore.getInstance().removeStake(stake);
        return false;
    }

    @Override
    public void onItemChanged(View view, int firstVisibleItemPosition, int lastVisibleItemPosition) {
    }

    /** The search has no filter of its own: a new filter searches again. */
    @Override
    public void onFilterChanged(int filterOfferCode, String date) {
        // Searches the current text again; text that is too short is still ignored by search().
        search();
    }

    @Override
    public void onDestroyView() {
        // The pending runnable and the running request are cancelled before resultsFragment is
        // cleared, so neither can reach a released child.
        handler.removeCallbacks(searchRunnable);
        if (searchRequest != null) {
            searchRequest.dispose();
        }
        resultsFragment = null;
        super.onDestroyView();
    }
}
