/*
 * Typed access to an e-sport match header: the background, favourite, head-to-head and share
 * buttons, and the two team names, plus the live details variable. Unlike most bindings here it
 * has no static inflate method.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.websocket.data.response.LiveDetailsData;

/**
 * E-sport match header over a gradient background: the competitors' names with favourite, head-to-head
 * and share buttons.
 */
public abstract class EsportMatchDetailBinding extends ViewDataBinding {
    public final View headerBackground;
    public final ImageView favoriteButton;
    public final ImageView headToHeadButton;
    public final ImageView shareButton;
    public final TextView homeTeamName;
    public final TextView awayTeamName;

    /**
     * The bound match data; it is null until assigned, and getLiveDetails returns it as stored.
     */
    protected LiveDetailsData mLiveDetails;

    /**
     * Stores the six views once; headerBackground is typed as a plain View, so only View methods
     * apply to it.
     */
    protected EsportMatchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View headerBackground, ImageView favoriteButton, ImageView headToHeadButton, ImageView shareButton, TextView homeTeamName, TextView awayTeamName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBackground = headerBackground;
        this.favoriteButton = favoriteButton;
        this.headToHeadButton = headToHeadButton;
        this.shareButton = shareButton;
        this.homeTeamName = homeTeamName;
        this.awayTeamName = awayTeamName;
    }

    public abstract void setLiveDetails(LiveDetailsData liveDetails);

    public LiveDetailsData getLiveDetails() {
        return mLiveDetails;
    }
}
