/*
 * Abstract data-binding class holding three views passed in by a subclass constructor (a
 * FrameLayout root, a plain View named betBlockedView and a RecyclerView) plus one bindable Match.
 * Subclasses implement setMatch, and getMatch only reads mMatch, so it returns whatever value the
 * subclass stored there.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.model.websocket.data.response.Match;

public abstract class MatchDetailsBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final View betBlockedView;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected Match mMatch;

    protected MatchDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootLayout, View betBlockedView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.betBlockedView = betBlockedView;
        this.recyclerView = recyclerView;
    }

    /**
     * The implementing class decides how a new match reaches the views. getMatch reflects the new
     * match only once that implementation has assigned mMatch.
     */
    public abstract void setMatch(@Nullable Match match);

    @Nullable
    public Match getMatch() {
        return mMatch;
    }
}
