package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_live_info_overlay_view: the root view only, no variables.
 */
public class LayoutLiveInfoOverlayViewBinding extends LayoutOnlyBinding {

    public LayoutLiveInfoOverlayViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
