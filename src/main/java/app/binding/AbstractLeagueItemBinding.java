/*
 * Base of a data-binding class for a league row: a sport image, the sport name and the leagues
 * text, passed in by the concrete binding and kept as final fields. It declares no bindable
 * variables and no inflate method.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractLeagueItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView leagues;
    @NonNull
    public final AppCompatImageView sportImage;
    @NonNull
    public final MaterialTextView sportName;

    protected AbstractLeagueItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView leagues, AppCompatImageView sportImage, MaterialTextView sportName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leagues = leagues;
        this.sportImage = sportImage;
        this.sportName = sportName;
    }
}
