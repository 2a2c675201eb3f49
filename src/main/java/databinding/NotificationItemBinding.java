/*
 * Base type for one notification row. It holds the title text, body text and mark-read button as
 * public final fields, plus the model that the subclass stores in setModel.
 * NotificationItemBindingImpl fills the title from the model and renders the body from its HTML
 * markup. inflate builds it from item_notification.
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
import com.selvetia.totogaming.model.rest.data.response.notification.NotificationModel;

/**
 * One notification: title, text and the mark-read button.
 */
public abstract class NotificationItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView bodyText;
    public final ImageView markReadButton;

    /**
     * Written by setModel in the subclass. A null model makes NotificationItemBindingImpl clear
     * both texts.
     */
    protected NotificationModel mModel;

    protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView bodyText, ImageView markReadButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.markReadButton = markReadButton;
    }

    public abstract void setModel(NotificationModel model);

    public static NotificationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
    }
}
