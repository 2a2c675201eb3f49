package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_live_score_text: the root view only, no variables.
 */
public class LayoutLiveScoreTextBinding extends LayoutOnlyBinding {

    public LayoutLiveScoreTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
