package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_live_info_web_view_toolbar_pip; the views and variables are those of PipButtonBindingImpl.
 */
public class LayoutLiveInfoWebViewToolbarPipBinding extends databinding.PipButtonBindingImpl {

    public LayoutLiveInfoWebViewToolbarPipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
