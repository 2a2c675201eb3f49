/*
 * Abstract binding for a live-video screen: a player view, a reopen stub, the root layout, an
 * included toolbar binding and a name text. It has the same three bindable properties as
 * LiveInfoBindingBase. A subclass supplies each setter and must store into the protected field
 * that the matching getter reads.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.selvetia.totogaming.application.details.sections.livetv.CustomPlayerView;

public abstract class LiveMatchBindingBase extends ViewDataBinding {
    @NonNull
    public final CustomPlayerView playerView;
    @NonNull
    public final ViewStubProxy reopenStub;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Included toolbar binding; its title text is bound through its own setTitle.
     */
    @NonNull
    public final LiveInfoToolbarBinding liveInfoToolbar;
    @NonNull
    public final TextView tournamentNameView;

    @Bindable
    protected String streamUrl;

    /**
     * Primitive, so it is 0 until setTournamentId is called.
     */
    @Bindable
    protected int tournamentId;

    @Bindable
    protected String tournamentName;

    protected LiveMatchBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CustomPlayerView playerView, ViewStubProxy reopenStub, ConstraintLayout rootLayout, LiveInfoToolbarBinding liveInfoToolbar, TextView tournamentNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
        this.reopenStub = reopenStub;
        this.rootLayout = rootLayout;
        this.liveInfoToolbar = liveInfoToolbar;
        this.tournamentNameView = tournamentNameView;
    }

    public abstract void setStreamUrl(@Nullable String streamUrl);

    @Nullable
    public String getStreamUrl() {
        return streamUrl;
    }

    public abstract void setTournamentId(int tournamentId);

    public int getTournamentId() {
        return tournamentId;
    }

    public abstract void setTournamentName(@Nullable String tournamentName);

    @Nullable
    public String getTournamentName() {
        return tournamentName;
    }
}
