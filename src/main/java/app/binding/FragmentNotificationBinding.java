package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_notification; the views and variables are those of NotificationBindingImpl.
 */
public class FragmentNotificationBinding extends databinding.NotificationBindingImpl {

    public FragmentNotificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
