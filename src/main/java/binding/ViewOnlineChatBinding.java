package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.OnlineChatBindingImpl;

/**
 * Binding for layout/view_online_chat.xml; its views are bound by OnlineChatBindingImpl.
 */
public class ViewOnlineChatBinding extends OnlineChatBindingImpl {
    public ViewOnlineChatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
