/*
 * Abstract base for a binding that holds a SwitchCompat and a status TextView. Checked state, a
 * status resource id and a label are kept as stored variables, and subclasses implement the
 * setters for checked state and status.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchBinding extends ViewDataBinding {
    public final SwitchCompat switchView;
    public final TextView statusView;
    protected boolean mChecked;
    protected int mStatusRes;
    protected String mLabel;

    protected SwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat switchView, TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchView = switchView;
        this.statusView = statusView;
    }

    public abstract void setChecked(boolean checked);

    public abstract void setStatusRes(int statusRes);
}
