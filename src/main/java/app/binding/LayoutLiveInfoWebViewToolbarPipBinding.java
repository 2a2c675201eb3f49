package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_live_info_web_view_toolbar_pip: the root view only, no variables.
 */
public class LayoutLiveInfoWebViewToolbarPipBinding extends LayoutOnlyBinding {

    public LayoutLiveInfoWebViewToolbarPipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
