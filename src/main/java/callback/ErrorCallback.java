package callback;

import androidx.fragment.app.Fragment;

import com.selvetia.iqpari.R;

import app.velderio.FragmentNavigator;
import app.velderio.UrlProvider;
import app.web.WebPageFragment;

/**
 * A section of the match details: its errors, type and tab title, and the head-to-head page of its
 * match.
 */
public interface ErrorCallback {

    /** Receives a failed request's code and message. */
    void onError(int code, String message);

    int getFragmentType();

    int getTitleResId();

    /**
     * Opens the live-center page of the match's head-to-head event over the whole screen.
     */
    default void openHeadToHead(int matchId, int headToHeadId, Fragment fragment) {
        FragmentNavigator.replaceFragment(
                WebPageFragment.newInstanceWithUrl(UrlProvider.getLiveCenterUrl(headToHeadId, false)),
                fragment.requireActivity().getSupportFragmentManager(), R.id.content_holder_full, true);
    }
}
