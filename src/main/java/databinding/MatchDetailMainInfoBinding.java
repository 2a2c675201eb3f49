/*
 * Base type for the main info tab of a match. It holds two nested bindings, one for the regular
 * match header and one for the e-sport header, and three data fields that the subclass updates
 * through abstract setters. In MatchDetailMainInfoBindingImpl, the live details go only to the
 * e-sport binding and the match goes only to the regular one. inflate builds it from
 * fragment_match_details_main.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.websocket.data.response.LiveDetailsData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

/**
 * Main info tab of a match: the regular or the e-sport header.
 */
public abstract class MatchDetailMainInfoBinding extends ViewDataBinding {
    public final MatchDetailContentBinding matchContent;
    public final EsportMatchDetailBinding esportContent;

    /**
     * These fields are written by the subclass setters; nothing in this class reads them.
     */
    protected LiveDetailsData mLiveDetails;
    protected Match mMatch;
    protected Tournament mTournament;

    protected MatchDetailMainInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, MatchDetailContentBinding matchContent, EsportMatchDetailBinding esportContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.matchContent = matchContent;
        this.esportContent = esportContent;
    }

    public abstract void setLiveDetails(LiveDetailsData liveDetails);

    public abstract void setMatch(Match match);

    public abstract void setTournament(Tournament tournament);

    public static MatchDetailMainInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchDetailMainInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The four-argument overload does the work. The three-argument overload only supplies the
        // default component.
        return ViewDataBinding.<MatchDetailMainInfoBinding>inflateInternal(inflater, R.layout.fragment_match_details_main, root, attachToRoot, component);
    }
}
