/*
 * Abstract binding for an online chat view whose one referenced child is a VisitorInfoView from
 * the livechat library, exposed as viewModel; the constructor only stores it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class OnlineChatBinding extends ViewDataBinding {
    @NonNull
    public final com.comm100.livechat.VisitorInfoView viewModel;

    protected OnlineChatBinding(Object _bindingComponent, View _root, int _localFieldCount, com.comm100.livechat.VisitorInfoView viewModel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewModel = viewModel;
    }
}
