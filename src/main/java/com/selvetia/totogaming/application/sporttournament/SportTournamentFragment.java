package com.selvetia.totogaming.application.sporttournament;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;

import app.tournament.results.TournamentResultsFragment;
import base.BaseFragment;

/**
 * The sport tournament screen: the running tournaments with their daily and whole-tournament
 * leaderboards, starting with the first tournament.
 */
public final class SportTournamentFragment extends BaseFragment<ViewDataBinding> {

    private static final int CONTAINER_ID = View.generateViewId();

    public static SportTournamentFragment newInstance() {
        return new SportTournamentFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sport_tournament, container, false);
        FrameLayout content = new FrameLayout(inflater.getContext());
        content.setId(CONTAINER_ID);
        ((ViewGroup) binding.getRoot()).addView(content, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getChildFragmentManager().findFragmentById(CONTAINER_ID) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(CONTAINER_ID, TournamentResultsFragment.newInstance(0))
                    .commit();
        }
    }
}
