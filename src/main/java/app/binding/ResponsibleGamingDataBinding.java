package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ResponsibleGamingDataBinding extends LayoutResponsibleGamingDataBinding {

    protected ResponsibleGamingDataBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView betAmountText, TextView winAmountText) {
        super(_bindingComponent, _root, _localFieldCount, titleText, betAmountText, winAmountText);
    }
}
