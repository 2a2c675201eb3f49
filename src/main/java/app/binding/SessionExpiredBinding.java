/*
 * Holds a message text and two buttons, close and reLogin, plus one bindable click listener for a
 * session notice dialog. A concrete subclass implements setClickListener. Either inflate overload
 * builds it from fragment_dialog_another_device_logged_in.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.selvetia.iqpari.R;

public abstract class SessionExpiredBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;
    @NonNull
    public final MaterialButton close;
    @NonNull
    public final MaterialButton reLogin;

    /**
     * One listener field serves the whole dialog, so a shared listener has to tell the close and
     * reLogin clicks apart by the view it receives.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected SessionExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText, MaterialButton close, MaterialButton reLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.close = close;
        this.reLogin = reLogin;
    }

    @NonNull
    public static SessionExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SessionExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_dialog_another_device_logged_in; the three-argument overload passes
        // the default component.
        return ViewDataBinding.<SessionExpiredBinding>inflateInternal(inflater, R.layout.fragment_dialog_another_device_logged_in, root, attachToRoot, component);
    }

    /**
     * A subclass decides which views get this listener; null is accepted.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
