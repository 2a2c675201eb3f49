package com.selvetia.totogaming.application.esport.types.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.List;

import adapters.ChampionshipMatchesAdapter;
import app.binding.BaseFilterListBinding;
import app.listener.MatchClickListener;
import app.velderio.FragmentNavigator;
import base.BaseListFragment;
import betting.Odd1x2ClickListener;
import odds.LiveOddUpdateListener;

/**
 * Screen of an e-sport match list grouped by championship. Subclasses give the list (their view
 * models call showChampionships) and the adapter; the list is loaded again each time the screen
 * resumes. A tapped match opens its details in the events child container.
 */
public abstract class ESportLiveFragment extends BaseListFragment<BaseFilterListBinding>
        implements StakeView.OnStakeClickListener, LiveOddUpdateListener, MatchClickListener, Odd1x2ClickListener {

    protected BaseFilterListBinding listBinding;
    private ChampionshipMatchesAdapter adapter;

    protected abstract ChampionshipMatchesAdapter createAdapter(@NonNull List<Championship> championships);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        listBinding = BaseFilterListBinding.inflate(inflater, container, false);
        binding = listBinding;
        return listBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupLinearList(listBinding.recyclerView, false, false);
    }

    /**
     * The bet view model's loading and messages show on this screen too.
     */
    protected void setupViewModels() {
        observeViewModel(getBetViewModel());
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadData();
    }

    protected void reloadData() {
        if (adapter == null) {
            setLoading(true);
        }
    }

    protected void showChampionships(List<Championship> championships) {
        setLoading(false);
        adapter = createAdapter(championships);
        setAdapter(adapter);
        ViewStub emptyStub = listBinding.emptyViewStub.getViewStub();
        if (championships.isEmpty() && emptyStub != null) {
            emptyStub.inflate();
        }
        if (listBinding.emptyViewStub.isInflated()) {
            listBinding.emptyViewStub.getRoot().setVisibility(championships.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Scrolls so that the children of the expanded championship come into view.
     */
    protected void scrollToChampionship(int childIndex, int scrollY, int itemHeight, int groupIndex) {
        RecyclerView recyclerView = listBinding.recyclerView;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            recyclerView.smoothScrollToPosition(Math.max(0, childIndex));
        }
    }

    @Override
    public void onOddUpdated(Stake stake) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onMatchClicked(Match match) {
        FragmentNavigator.replaceFragmentAnimated(MatchDetailsFragment.forESportMatch(match.getId()),
                requireActivity().getSupportFragmentManager(), R.id.event_child_container, true, 2);
    }

    /**
     * A screen left while loading, as an empty today list leaves it, takes its loading state along.
     */
    @Override
    public void onDestroyView() {
        setLoading(false);
        adapter = null;
        listBinding = null;
        super.onDestroyView();
    }
}
