/*
 * Typed access to a championship header row: its flag, name and arrow views, plus the championship
 * that setChampionship binds. The static inflate methods create it from the
 * item_championship_sports layout.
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
import com.selvetia.totogaming.model.websocket.data.response.Championship;

/**
 * Championship group header with flag and expand arrow.
 */
public abstract class ChampionshipItemBinding extends ViewDataBinding {
    public final ImageView flagImage;
    public final TextView nameText;
    public final ImageView arrowImage;

    /**
     * Holds the bound championship for subclasses; it starts as null.
     */
    protected Championship mChampionship;

    /**
     * Each view is stored once here, so the public fields stay fixed for the binding's life.
     */
    protected ChampionshipItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView flagImage, TextView nameText, ImageView arrowImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flagImage = flagImage;
        this.nameText = nameText;
        this.arrowImage = arrowImage;
    }

    public abstract void setChampionship(Championship championship);

    /**
     * Uses the app-wide default binding component; prefer this overload over the deprecated one.
     */
    public static ChampionshipItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChampionshipItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ChampionshipItemBinding>inflateInternal(inflater, R.layout.item_championship_sports, root, attachToRoot, component);
    }
}
