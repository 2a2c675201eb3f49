/*
 * Abstract binding for one match row: home and away team TextViews plus a favorite ImageView,
 * stored from constructor arguments. The Match enters through the abstract setMatch;
 * FavoriteMatchBindingImpl implements it by saving the value and scheduling a rebind that writes
 * both competitor names, and getMatch returns the saved field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.websocket.data.response.Match;

public abstract class FavoriteMatchBinding extends ViewDataBinding {
    @NonNull
    public final TextView homeTeamText;
    @NonNull
    public final TextView awayTeamText;
    @NonNull
    public final ImageView favoriteView;

    @Bindable
    protected Match mMatch;

    protected FavoriteMatchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView homeTeamText, TextView awayTeamText, ImageView favoriteView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeTeamText = homeTeamText;
        this.awayTeamText = awayTeamText;
        this.favoriteView = favoriteView;
    }

    public abstract void setMatch(@Nullable Match match);

    @Nullable
    public Match getMatch() {
        return mMatch;
    }
}
