/*
 * Declares the icon, message and action button of the live status layout. It also declares three
 * bindable values that a generated subclass stores through the setters: an int icon value, a
 * message and a click listener.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Status shown in place of the live video, with one action button.
 */
public abstract class LayoutLiveStatusBinding extends ViewDataBinding {
    public final ImageView statusIcon;
    public final TextView statusMessage;
    public final MaterialButton actionButton;

    /**
     * Only stored here; this class never attaches it to actionButton itself.
     */
    protected View.OnClickListener mActionClickListener;
    protected int mStatusIcon;
    protected String mStatusMessage;

    protected LayoutLiveStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView statusIcon, TextView statusMessage, MaterialButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = statusIcon;
        this.statusMessage = statusMessage;
        this.actionButton = actionButton;
    }

    public abstract void setActionClickListener(View.OnClickListener actionClickListener);

    /**
     * Has the same int type as the status icon in FragmentLiveTvBinding, so a value from there can
     * be passed on unchanged.
     */
    public abstract void setStatusIcon(int statusIcon);

    public abstract void setStatusMessage(String statusMessage);
}
