package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;

/**
 * Match row of the e-sport lists, with the live-now and scheduled markers.
 */
public abstract class MatchItemBinding extends ViewDataBinding {
    public final TextView liveNowView;
    public final TextView scheduledView;

    protected MatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView liveNowView, TextView scheduledView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveNowView = liveNowView;
        this.scheduledView = scheduledView;
    }

    public static MatchItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<MatchItemBinding>inflateInternal(inflater, R.layout.item_live_match, root, attachToRoot, component);
    }
}
