/*
 * Abstract binding that pairs an included FavoriteMatchBinding with an info text, a skip text and
 * two marker images, all supplied by a subclass. The bound Match is set through the abstract
 * setMatch, so whether it reaches the nested matchItem binding depends on the subclass. getMatch
 * returns the protected mMatch field, which is null unless a subclass stores a value.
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

public abstract class FavoriteAnimationBinding extends ViewDataBinding {
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView skipText;
    @NonNull
    public final FavoriteMatchBinding matchItem;
    @NonNull
    public final ImageView markerImage;
    @NonNull
    public final ImageView altMarkerImage;

    @Bindable
    protected Match mMatch;

    protected FavoriteAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView infoText, TextView skipText, FavoriteMatchBinding matchItem, ImageView markerImage, ImageView altMarkerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoText = infoText;
        this.skipText = skipText;
        this.matchItem = matchItem;
        this.markerImage = markerImage;
        this.altMarkerImage = altMarkerImage;
    }

    public abstract void setMatch(@Nullable Match match);

    @Nullable
    public Match getMatch() {
        return mMatch;
    }
}
