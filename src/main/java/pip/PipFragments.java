/*
 * Creates the fragment shown inside the picture-in-picture window. createFragment packs the URL
 * and the match id into the arguments, and LiveInfoPipFragment reads the URL back when it builds a
 * full-size live info view. Only the URL is read back when the view is built.
 */
package pip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoCustomView;
import com.selvetia.totogaming.model.websocket.data.response.Match;

/**
 * Builds the content shown inside the picture-in-picture window.
 */
public final class PipFragments {

    private static final String URL_KEY = "pip_url";
    private static final String MATCH_ID_KEY = "pip_match_id";

    private PipFragments() {
    }

    /**
     * The live info page of the match at the given URL, without the PiP button.
     */
    public static Fragment createFragment(String url, @Nullable Match match) {
        // The capacity of 2 matches the two keys put below.
        Bundle args = new Bundle(2);
        args.putString(URL_KEY, url);
        // A null match is written as id 0.
        args.putInt(MATCH_ID_KEY, match != null ? match.getId() : 0);
        LiveInfoPipFragment fragment = new LiveInfoPipFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the live info web page full size.
     */
    public static final class LiveInfoPipFragment extends Fragment {

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            LiveInfoCustomView view = new LiveInfoCustomView(inflater.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // If there are no arguments or no URL, the view is returned without loading anything.
            String url = getArguments() != null ? getArguments().getString(URL_KEY) : null;
            if (url != null) {
                // Null is passed as the first argument, so the URL is the only thing handed to the
                // view.
                view.showLiveInfo(null, url);
            }
            return view;
        }
    }
}
