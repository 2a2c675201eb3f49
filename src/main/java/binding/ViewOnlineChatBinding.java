package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/view_online_chat.xml, which binds no views.
 */
public class ViewOnlineChatBinding extends StaticLayoutBinding {
    public ViewOnlineChatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
