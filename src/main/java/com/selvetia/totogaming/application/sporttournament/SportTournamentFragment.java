/*
 * Screen for sport tournaments. It puts TournamentResultsFragment for tab 0 into a child holder.
 * For a logged-in user it also shows a rebuy button. The rebuy reads the current tournament from
 * NotificationHandler, where the results view model stores the loaded tournaments.
 */
package com.selvetia.totogaming.application.sporttournament;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.sporttournament.rebuy.SportTournamentRebuyFragment;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;

import app.binding.FragmentSportTournamentBinding;
import app.core.AppSession;
import app.tournament.results.TournamentResultsFragment;
import app.velderio.FragmentNavigator;
import base.BaseFragment;
import notification.NotificationHandler;

/**
 * The sport tournament screen: the running tournaments with their daily and whole-tournament
 * leaderboards, starting with the first tournament, and for a logged-in user the rebuy into the
 * tournament shown.
 */
public final class SportTournamentFragment extends BaseFragment<FragmentSportTournamentBinding> {

    public static SportTournamentFragment newInstance() {
        return new SportTournamentFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view super returns is not used; the layout inflated through DataBindingUtil becomes
        // the fragment's view.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sport_tournament, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child fragment manager restores its fragments after recreation, so adding only into
        // an empty holder avoids stacking a second results fragment.
        if (getChildFragmentManager().findFragmentById(R.id.tournament_content_holder) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.tournament_content_holder, TournamentResultsFragment.newInstance(0))
                    .commit();
        }
        // Login is checked once per view creation; when logged out the button keeps the visibility
        // set in the layout.
        if (AppSession.getInstance().isLoggedIn()) {
            binding.openRebuyButton.setVisibility(View.VISIBLE);
            binding.openRebuyButton.setOnClickListener(this::onRebuyClick);
        }
    }

    /** Rebuy into the tournament the results show. */
    private void onRebuyClick(View view) {
        // Null until tournament info is available, in which case the click does nothing.
        SportTournamentInfo tournament = NotificationHandler.getInstance().getSportTournamentInfo();
        if (tournament != null) {
            FragmentNavigator.showFragment(SportTournamentRebuyFragment.newInstance(tournament.getTournamentId()), requireActivity());
        }
    }
}
