/*
 * Runs the e-sport today screen on top of ESportLiveFragment, reusing its list and stake handling
 * but feeding the list from ESportTodayViewModel's championship LiveData. onViewCreated calls
 * setupViewModels, which extends the base setup with this ViewModel and its observer. Every
 * reloadData also loads today's championships. A stake tap flips the odd view's selection, tags
 * the stake with this page and posts it on the EventBus.
 */
package com.selvetia.totogaming.application.esport.types.today;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import adapters.ChampionshipMatchesAdapter;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.esport.types.live.ESportLiveFragment;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import app.core.EventBus;

import java.util.List;

import app.velderio.CollectionUtils;

public final class ESportTodayFragment extends ESportLiveFragment {

    private ESportTodayViewModel viewModel;

    public static ESportTodayFragment newInstance() {
        return new ESportTodayFragment();
    }

    @Override
    protected void setupViewModels() {
        super.setupViewModels();
        // Scoped to the fragment, so it outlives view recreation, while its observer uses the view
        // lifecycle owner.
        viewModel = new ViewModelProvider(this).get(ESportTodayViewModel.class);
        observeViewModel(viewModel);

        listBinding.toolbar.setTitle(getString(R.string.title_games).toUpperCase());
        // Drops observers on the live matches LiveData that were registered with the fragment
        // itself as owner; this screen's list comes from the championship LiveData below.
        viewModel.getLiveMatchesLiveData().removeObservers(this);

        viewModel.getChampionshipsLiveData().observe(getViewLifecycleOwner(), this::onChampionshipsLoaded);
    }

    /**
     * A null or empty list is ignored, so the list already shown stays as it is.
     */
    private void onChampionshipsLoaded(List championships) {
        if (!CollectionUtils.isNullOrEmpty(championships)) {
            showChampionships(championships);
        }
    }

    @Override
    protected ChampionshipMatchesAdapter createAdapter(@NonNull List<Championship> championships) {
        return new ESportTodayAdapter(championships,
                this,
                this,
                this,
                this,
                this::scrollToChampionship);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // detachObservers also clears the ViewModel's stored list, so the next loadChampionships
        // treats any list as new and requests its matches again.
        viewModel.detachObservers(this);
    }

    @Override
    public void onStakeClick(View v, Stake stake) {
        // Taps are ignored while the bet ViewModel reports blocked, and also when the stake is
        // null or its factor is not positive.
        if (getBetViewModel().isBlocked()) {
            return;
        }
        if (viewModel != null && stake != null && stake.getFactor() > 0) {
            StakeView stakeView = (StakeView) v;
            // Get the selection state and change in UI.
            boolean isSelected = !stakeView.isSelected();
            stakeView.setOddSelected(isSelected);
            // According to the user's selection we remove or add the appropriate stake.
            if (isSelected) {
                stake.setFromPage("E-SPORT_TODAY_PAGE");
                stake.setIsESports(true);
                viewModel.onStakeRemoved(stake);
            } else {
                viewModel.deselectStake(stake);
            }

            // The stake is posted both when it is selected and when it is deselected.
            EventBus.post(stake);
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle sis) {
        super.onViewCreated(view, sis);
        setupViewModels();
    }

    @Override
    protected void reloadData() {
        super.reloadData();
        // Runs after the base reload, so today's championships are fetched again on each reload.
        viewModel.loadChampionships();
    }
}
