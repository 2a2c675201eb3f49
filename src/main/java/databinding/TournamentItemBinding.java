/*
 * Holds the name text and favourite star of a tournament row, plus the Tournament last handed to
 * setTournament. The implementing class stores that tournament and writes its name into nameText
 * on the next binding pass. inflate creates the binding from item_sport_tournament.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

/**
 * Tournament row under a championship, with the favourite star.
 */
public abstract class TournamentItemBinding extends ViewDataBinding {
    public final TextView nameText;
    public final ImageView favoriteButton;

    /**
     * Last value given to setTournament. It may be null, and it is read during the binding pass.
     */
    protected Tournament mTournament;

    protected TournamentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, ImageView favoriteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.favoriteButton = favoriteButton;
    }

    /**
     * TournamentItemBindingImpl stores the value and schedules a rebind rather than updating the
     * view at once.
     */
    public abstract void setTournament(Tournament tournament);

    public static TournamentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TournamentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the row layout and returns the binding that data binding creates for it.
        return ViewDataBinding.<TournamentItemBinding>inflateInternal(inflater, R.layout.item_sport_tournament, root, attachToRoot, component);
    }
}
