/*
 * Abstract binding for a bet-slip match row inside a SwipeLayout, holding a Match, a Stake and a
 * demo-mode flag. The swipe layout and the two team-name text views are fixed at construction, and
 * the setters are abstract. BetslipMatchBindingImpl implements each setter by storing the value,
 * marking a dirty bit and requesting a rebind. Its executeBindings then fills the team names from
 * the match and turns swiping off in demo mode.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

public abstract class BetslipMatchBinding extends ViewDataBinding {
    @NonNull
    public final SwipeLayout swipeLayout;
    @NonNull
    public final TextView homeTeamText;
    @NonNull
    public final TextView awayTeamText;

    @Bindable
    protected Match mMatch;

    @Bindable
    protected Stake mStake;

    /**
     * Primitive, so it is false until setDemoMode runs.
     */
    @Bindable
    protected boolean mDemoMode;

    protected BetslipMatchBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeLayout swipeLayout, TextView homeTeamText, TextView awayTeamText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeLayout = swipeLayout;
        this.homeTeamText = homeTeamText;
        this.awayTeamText = awayTeamText;
    }

    public abstract void setMatch(@Nullable Match match);

    @Nullable
    public Match getMatch() {
        return mMatch;
    }

    public abstract void setStake(@Nullable Stake stake);

    @Nullable
    public Stake getStake() {
        return mStake;
    }

    public abstract void setDemoMode(boolean demoMode);

    public boolean getDemoMode() {
        return mDemoMode;
    }
}
