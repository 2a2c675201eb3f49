/*
 * Abstract binding that adds nothing to ResponsibleGamingDataBinding; its constructor passes the
 * component, root, field count and three text views through unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutResponsibleGamingDataBinding extends ResponsibleGamingDataBinding {

    protected LayoutResponsibleGamingDataBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView betAmountText, TextView winAmountText) {
        super(_bindingComponent, _root, _localFieldCount, titleText, betAmountText, winAmountText);
    }
}
