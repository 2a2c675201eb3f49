package com.selvetia.totogaming.application.details;

import androidx.fragment.app.Fragment;

import com.selvetia.totogaming.application.sports.matches.MatchesFragment;

/**
 * Match details opened from a match list (the live calendar, a tournament's matches). The list it
 * was opened from, when one is given, reloads its matches once the details close.
 */
public final class EventDetailFragment extends MatchDetailsFragment {

    private Fragment sourceFragment;

    public static EventDetailFragment newInstance(int matchId) {
        EventDetailFragment fragment = new EventDetailFragment();
        fragment.setArguments(createArguments(matchId, false, false, false, false, 0));
        return fragment;
    }

    /** Opened from a tournament's match list. */
    public static EventDetailFragment newInstanceForTournament(int matchId) {
        return newInstance(matchId);
    }

    public void setSourceFragment(Fragment sourceFragment) {
        this.sourceFragment = sourceFragment;
    }

    @Override
    public void onDestroy() {
        if (sourceFragment instanceof MatchesFragment) {
            ((MatchesFragment) sourceFragment).setNeedsReload(true);
        }
        sourceFragment = null;
        super.onDestroy();
    }
}
