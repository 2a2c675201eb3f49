/*
 * Abstract binding for the item_sport_match row. The row holds a swipe layout with a menu side and
 * a content side, the home and away team texts, and three buttons. Callers create it through
 * inflate, which resolves the layout's concrete binding via ViewDataBinding.inflateInternal. They
 * then push in four variables: a Match, a Market, an int sport id and a stake listener. The
 * setters are abstract and each getter only returns its protected field, so a getter shows a value
 * only after the implementation stores it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;

public abstract class MatchItemBinding extends ViewDataBinding {
    @NonNull
    public final SwipeLayout swipeLayout;
    @NonNull
    public final LinearLayout swipeMenu;
    @NonNull
    public final ImageView detailsButton;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final TextView homeTeamText;
    @NonNull
    public final TextView awayTeamText;
    @NonNull
    public final ImageView favoriteButton;
    @NonNull
    public final TextView marketsButton;

    @Bindable
    protected Match mMatch;

    @Bindable
    protected Market mMarket;

    /**
     * A primitive int, so it reads 0 until setSportId stores a value; there is no separate unset
     * state.
     */
    @Bindable
    protected int mSportId;

    /**
     * Stored as a bindable property alongside the match and market; null is accepted.
     */
    @Bindable
    protected StakeView.StakeListener mStakeListener;

    protected MatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeLayout swipeLayout, LinearLayout swipeMenu, ImageView detailsButton, LinearLayout contentView, TextView homeTeamText, TextView awayTeamText, ImageView favoriteButton, TextView marketsButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeLayout = swipeLayout;
        this.swipeMenu = swipeMenu;
        this.detailsButton = detailsButton;
        this.contentView = contentView;
        this.homeTeamText = homeTeamText;
        this.awayTeamText = awayTeamText;
        this.favoriteButton = favoriteButton;
        this.marketsButton = marketsButton;
    }

    /**
     * Convenience overload that delegates to the four-argument form with DataBindingUtil's default
     * binding component.
     */
    @NonNull
    public static MatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. It inflates R.layout.item_sport_match and returns that layout's binding.
     * When attachToRoot is true the row is added to root; otherwise root, if non-null, only
     * supplies layout params.
     */
    @NonNull
    @Deprecated
    public static MatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchItemBinding>inflateInternal(inflater, R.layout.item_sport_match, root, attachToRoot, component);
    }

    public abstract void setMatch(@Nullable Match match);

    @Nullable
    public Match getMatch() {
        return mMatch;
    }

    public abstract void setMarket(@Nullable Market market);

    @Nullable
    public Market getMarket() {
        return mMarket;
    }

    /**
     * Takes a primitive, so unlike the other setters there is no null case.
     */
    public abstract void setSportId(int sportId);

    public int getSportId() {
        return mSportId;
    }

    public abstract void setStakeListener(@Nullable StakeView.StakeListener stakeListener);

    @Nullable
    public StakeView.StakeListener getStakeListener() {
        return mStakeListener;
    }
}
