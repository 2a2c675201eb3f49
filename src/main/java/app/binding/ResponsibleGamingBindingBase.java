/*
 * Holds a progress bar and two LayoutResponsibleGamingDataBinding instances for included layouts,
 * each also reachable by a second field name. Either inflate overload builds it from
 * fragment_dialog_responsible_games, with no bindable variables.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;

public abstract class ResponsibleGamingBindingBase extends ViewDataBinding {
    @NonNull
    public final LayoutResponsibleGamingDataBinding firstData;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LayoutResponsibleGamingDataBinding secondData;
    /**
     * calendarData and totalData are not separate views; the constructor points them at firstData
     * and secondData.
     */
    @NonNull
    public final LayoutResponsibleGamingDataBinding calendarData;
    @NonNull
    public final LayoutResponsibleGamingDataBinding totalData;

    protected ResponsibleGamingBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LayoutResponsibleGamingDataBinding firstData, ProgressBar progressBar, LayoutResponsibleGamingDataBinding secondData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstData = firstData;
        this.progressBar = progressBar;
        this.secondData = secondData;
        // Aliases: calendarData is firstData and totalData is secondData, so setting values
        // through one name also changes what the other shows.
        this.calendarData = firstData;
        this.totalData = secondData;
    }

    @NonNull
    public static ResponsibleGamingBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ResponsibleGamingBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_dialog_responsible_games; the three-argument overload forwards here
        // with the default component.
        return ViewDataBinding.<ResponsibleGamingBindingBase>inflateInternal(inflater, R.layout.fragment_dialog_responsible_games, root, attachToRoot, component);
    }
}
