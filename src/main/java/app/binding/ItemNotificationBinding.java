package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_notification; the views and variables are those of NotificationItemBindingImpl.
 */
public class ItemNotificationBinding extends databinding.NotificationItemBindingImpl {

    public ItemNotificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
