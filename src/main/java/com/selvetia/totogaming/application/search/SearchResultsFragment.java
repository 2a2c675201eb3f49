/*
 * Shows search results in a list and forwards user actions on them to an outer SearchListener. The
 * adapter gets this fragment four times as its listeners, so every row event comes back here
 * first. Match clicks open a details screen and visible-range changes call openDetail; the other
 * events go on to the listener set through setListener. showResults builds the adapter on its
 * first call and updates it on later calls, and an empty list shows the empty-state view. The
 * fromChequeRedact flag is read from the arguments in onViewCreated and picks the container the
 * details screen goes into.
 */
package com.selvetia.totogaming.application.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.AbstractSearchResultsBinding;
import app.velderio.FragmentNavigator;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.List;

import base.BaseFragment;

import listeners.FilterListener;
import listeners.MatchListener;

public class SearchResultsFragment extends BaseFragment<AbstractSearchResultsBinding> implements SearchListener, MatchListener, FilterListener {

    private static final String KEY_SELECTED_TAB = "SELECTED_TAB";
    private static final String IS_FROM_CHEQUE_REDACT_PAGE = "is_from_cheque_redact_page_key";

    private SearchListener listener;
    private SearchResultsAdapter adapter;
    private boolean fromChequeRedact;

    @NonNull
    public static SearchResultsFragment newInstance(int selectedTab, boolean isFromChequeRedact) {
        // The capacity of 2 matches the two entries put below.
        Bundle args = new Bundle(2);
        args.putInt(KEY_SELECTED_TAB, selectedTab);
        args.putBoolean(IS_FROM_CHEQUE_REDACT_PAGE, isFromChequeRedact);
        SearchResultsFragment fragment = new SearchResultsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The empty-state stub is inflated the first time it must show. After that the stub reference
     * is null, so later calls only switch the inflated root between VISIBLE and GONE. Hiding it
     * before it has ever been inflated does nothing.
     */
    private void setEmptyViewVisible(boolean isVisible) {
        ViewStub emptyDataView = binding.emptyViewStub.getViewStub();
        if (isVisible) {
            if (emptyDataView != null) {
                emptyDataView.inflate();
            } else if (binding.emptyViewStub.isInflated()) {
                binding.emptyViewStub.getRoot().setVisibility(View.VISIBLE);
            }
        } else {
            if (binding.emptyViewStub.isInflated()) {
                binding.emptyViewStub.getRoot().setVisibility(View.GONE);
            }
        }

    }

    /**
     * Returns this so the call can be chained after newInstance. With a null listener, the
     * forwarding methods below drop their events.
     */
    public SearchResultsFragment setListener(@Nullable SearchListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = AbstractSearchResultsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Clearing the listener here stops events that arrive after destroy from reaching the
        // outer listener.
        listener = null;
        super.onDestroy();
    }

    public void showResults(String searchedText, List<BaseData> data) {
        // Null data leaves the current list and empty view as they are. An empty list still goes
        // to the adapter, but the empty view is shown over it.
        if (data == null) {
            return;
        }
        setEmptyViewVisible(data.isEmpty());
        // The layout manager and adapter are set only on the first call. Later calls reuse the
        // adapter through updateData, so the scroll setup is not rebuilt.
        if (adapter == null) {
            adapter = new SearchResultsAdapter(data, searchedText, this, this, this, this);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.updateData(data, searchedText);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            fromChequeRedact = getArguments().getBoolean(IS_FROM_CHEQUE_REDACT_PAGE);
        }
        // The empty view starts visible and stays so until showResults receives a non-empty list.
        setEmptyViewVisible(true);
    }

    @Override
    public void onMatchClick(Match data) {
        final FragmentActivity activity = getActivity();
        // When the fragment is detached there is no activity, and the click is dropped without
        // hiding the keyboard.
        if (activity != null) {
            hideKeyboard();
            final FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // From the cheque-redact page, details go into that page's child container; otherwise
            // they go into the full-screen holder.
            final int resId = fromChequeRedact ? R.id.child_container_cheque_redact : R.id.content_holder_full;
            MatchDetailsFragment navigateToFragment = MatchDetailsFragment.newInstance(fromChequeRedact, data.getId());
            FragmentNavigator.navigate(navigateToFragment, fragmentManager, resId, true, 2);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (listener != null) {
            listener.onItemClick(view, position);
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
        if (listener != null) {
            listener.onItemLongClick(view, position);
        }
    }

    @Override
    public void onStakeClick(View view, Stake data) {
        // Stake clicks are dropped while the session is expired, before they reach the listener.
        if (getSessionChecker().isSessionExpired()) {
            return;
        }
        if (listener != null) {
            listener.onStakeClick(view, data);
        }
    }

    @Override
    public boolean onStakeSelected(View view, Stake stake, boolean isSelected) {
        // With no listener set, the selection is reported as not accepted (false).
        if (listener != null) {
            return listener.onStakeSelected(view, stake, isSelected);
        }
        return false;
    }

    @Override
    public void onItemChanged(View view, int firstVisibleItemPosition, int lastVisibleItemPosition) {
        // Visible-range changes are not forwarded: openDetail gets the first and last visible
        // positions together with this fragment.
        openDetail(firstVisibleItemPosition, lastVisibleItemPosition, this);
    }

    @Override
    public void onFilterChanged(int filterOfferCode, String date) {
        if (listener != null) {
            listener.onFilterChanged(filterOfferCode, date);
        }
    }
}
