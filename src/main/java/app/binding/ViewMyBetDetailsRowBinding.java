/*
 * Adds nothing of its own: the constructor forwards the row root, title text and value text
 * unchanged to MyBetDetailsRowBinding, so this type can stand wherever that binding is expected.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMyBetDetailsRowBinding extends MyBetDetailsRowBinding {

    protected ViewMyBetDetailsRowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rowRoot, TextView titleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount, rowRoot, titleText, valueText);
    }
}
