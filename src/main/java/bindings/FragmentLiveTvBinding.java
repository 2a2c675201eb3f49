/*
 * Exposes the views of the live TV player layout as typed fields and declares three bindable
 * values: status icon, status message and tournament name. A generated subclass implements the
 * setters for those values. Screens get an instance through inflate, which asks data binding to
 * inflate the live_tv_player_view layout and returns the binding mapped to it.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.details.sections.livetv.CustomPlayerView;

import binding.ViewMatchTeamNameBinding;

/**
 * Live TV tab: match header, player and the status stub shown instead of the video.
 */
public abstract class FragmentLiveTvBinding extends ViewDataBinding {
    /**
     * The binding of an included layout, so that layout's views are reached through this object
     * rather than as direct fields here.
     */
    public final ViewMatchTeamNameBinding matchHeader;
    public final TextView tournamentNameText;
    public final FrameLayout playerContainer;
    public final CustomPlayerView playerView;
    /**
     * Wraps a ViewStub, so the status layout is only created when the stub is inflated; until then
     * the proxy holds no binding to set values on.
     */
    public final ViewStubProxy statusStub;

    protected int mStatusIcon;
    protected String mStatusMessage;
    protected String mTournamentName;

    protected FragmentLiveTvBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewMatchTeamNameBinding matchHeader, TextView tournamentNameText, FrameLayout playerContainer, CustomPlayerView playerView, ViewStubProxy statusStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.matchHeader = matchHeader;
        this.tournamentNameText = tournamentNameText;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
        this.statusStub = statusStub;
    }

    public abstract void setStatusIcon(int statusIcon);

    public abstract void setStatusMessage(String statusMessage);

    public abstract void setTournamentName(String tournamentName);

    /**
     * Passes on the default binding component, which stays null unless the app has registered one
     * with DataBindingUtil.
     */
    public static FragmentLiveTvBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiveTvBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentLiveTvBinding>inflateInternal(inflater, R.layout.live_tv_player_view, root, attachToRoot, component);
    }
}
