/*
 * Base type for the match header. It holds both team bindings, the sport icon, the favorite,
 * head-to-head and share buttons, and the score list as public final fields, plus the match that
 * setMatch stores. It declares no inflate methods. MatchDetailMainInfoBindingImpl receives an
 * instance as an included binding and passes its match down to it.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.model.websocket.data.response.Match;

import binding.TeamNameBinding;

/**
 * Match header: both teams, sport icon, actions and the score strip.
 */
public abstract class MatchDetailContentBinding extends ViewDataBinding {
    public final TeamNameBinding homeTeam;
    public final ImageView sportIcon;
    public final TeamNameBinding awayTeam;
    public final ImageView favoriteButton;
    public final ImageView headToHeadButton;
    public final ImageView shareButton;
    public final RecyclerView scoresRecycler;

    /**
     * Set only through the abstract setMatch. MatchDetailMainInfoBindingImpl calls setMatch when
     * its own match changes or when everything is invalidated.
     */
    protected Match mMatch;

    protected MatchDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TeamNameBinding homeTeam, ImageView sportIcon, TeamNameBinding awayTeam, ImageView favoriteButton, ImageView headToHeadButton, ImageView shareButton, RecyclerView scoresRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeTeam = homeTeam;
        this.sportIcon = sportIcon;
        this.awayTeam = awayTeam;
        this.favoriteButton = favoriteButton;
        this.headToHeadButton = headToHeadButton;
        this.shareButton = shareButton;
        this.scoresRecycler = scoresRecycler;
    }

    public abstract void setMatch(Match match);
}
