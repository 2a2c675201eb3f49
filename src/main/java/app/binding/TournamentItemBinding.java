/*
 * Declares the tournament-name item of item_match_tournament_name: one text view and a bindable
 * Tournament. It provides static inflate methods and leaves the setter to a subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

public abstract class TournamentItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;

    /**
     * Nullable. getTournament returns whatever was last stored, including null, and never reads
     * the view.
     */
    @Bindable
    protected Tournament mTournament;

    protected TournamentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    /**
     * Forwards to the four-argument inflate with DataBindingUtil's default component.
     */
    @NonNull
    public static TournamentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Although deprecated, this overload performs the inflation. It passes
     * R.layout.item_match_tournament_name to inflateInternal and returns the typed binding.
     */
    @NonNull
    @Deprecated
    public static TournamentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TournamentItemBinding>inflateInternal(inflater, R.layout.item_match_tournament_name, root, attachToRoot, component);
    }

    public abstract void setTournament(@Nullable Tournament tournament);

    @Nullable
    public Tournament getTournament() {
        return mTournament;
    }
}
