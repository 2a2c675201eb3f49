/*
 * Abstract binding for a live-info screen. It holds a root layout, a reopen stub, the included
 * toolbar binding, a name text and a custom web view, plus three bindable properties. A subclass
 * supplies the setters, and each one stores its value in the protected field that the matching
 * getter returns.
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

import com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoCustomView;

public abstract class LiveInfoBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ViewStubProxy liveStreamReopenStub;
    @NonNull
    public final LiveInfoToolbarBinding toolbar;
    @NonNull
    public final TextView tournamentNameView;
    @NonNull
    public final LiveInfoCustomView webView;

    @Bindable
    protected String streamUrl;

    /**
     * Defaults to 0 until setTournamentId runs; unlike the two strings, it cannot be null.
     */
    @Bindable
    protected int tournamentId;

    @Bindable
    protected String tournamentName;

    protected LiveInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ViewStubProxy liveStreamReopenStub, LiveInfoToolbarBinding toolbar, TextView tournamentNameView, LiveInfoCustomView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.liveStreamReopenStub = liveStreamReopenStub;
        this.toolbar = toolbar;
        this.tournamentNameView = tournamentNameView;
        this.webView = webView;
    }

    /**
     * A subclass implementation must write streamUrl for getStreamUrl to return the new value.
     */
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
