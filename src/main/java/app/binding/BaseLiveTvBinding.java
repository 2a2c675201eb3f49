/*
 * Holds the single player view of a live TV layout, passed in through the constructor and kept as
 * a final field, with no bindable properties of its own.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.application.details.sections.livetv.CustomPlayerView;

public abstract class BaseLiveTvBinding extends ViewDataBinding {
    @NonNull
    public final CustomPlayerView playerView;

    protected BaseLiveTvBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomPlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
    }
}
