/*
 * Holds the five views of the match row as public final fields set once by the constructor. It
 * also offers inflate methods that build the binding from R.layout.item_live_match. The
 * three-argument inflate forwards to the four-argument one, passing the default component from
 * DataBindingUtil.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;

/**
 * Match row of the e-sport lists, with the live-now and scheduled markers, the teams and the odds.
 */
public abstract class MatchItemBinding extends ViewDataBinding {
    /**
     * The fields are never reassigned, so they always point at the views found when the layout was
     * inflated.
     */
    public final TextView liveNowView;
    public final TextView scheduledView;
    public final TextView homeTeamText;
    public final TextView awayTeamText;
    public final LinearLayout stakesView;

    protected MatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView liveNowView, TextView scheduledView,
                               TextView homeTeamText, TextView awayTeamText, LinearLayout stakesView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveNowView = liveNowView;
        this.scheduledView = scheduledView;
        this.homeTeamText = homeTeamText;
        this.awayTeamText = awayTeamText;
        this.stakesView = stakesView;
    }

    /**
     * Most callers use this overload; it needs no component because the default one is looked up
     * on each call.
     */
    public static MatchItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding class that data binding
        // creates for it, cast to this type.
        return ViewDataBinding.<MatchItemBinding>inflateInternal(inflater, R.layout.item_live_match, root, attachToRoot, component);
    }
}
