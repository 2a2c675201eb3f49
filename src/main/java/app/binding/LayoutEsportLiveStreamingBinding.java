package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_esport_live_streaming: the root view only, no variables.
 */
public class LayoutEsportLiveStreamingBinding extends LayoutOnlyBinding {

    public LayoutEsportLiveStreamingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
