package com.selvetia.totogaming.application.esport.types.live;

import android.os.Bundle;

import com.selvetia.totogaming.application.details.sections.livetv.LiveTvFragment;
import com.selvetia.totogaming.model.websocket.data.response.Match;

/**
 * Live TV tab of an e-sport match. It is given its match directly instead of reading the selected
 * match from NotificationHandler.
 */
public final class EsportLiveTvFragment extends LiveTvFragment {

    public static EsportLiveTvFragment newInstance(String tournamentName, Match match) {
        Bundle args = new Bundle(1);
        args.putString("tournament_name_key", tournamentName);
        EsportLiveTvFragment fragment = new EsportLiveTvFragment();
        fragment.setArguments(args);
        fragment.match = match;
        return fragment;
    }
}
