package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout item_match_detail_scores; the views and variables are those of ScoreItemBindingImpl.
 */
public class ItemMatchDetailScoresBinding extends databinding.ScoreItemBindingImpl {

    public ItemMatchDetailScoresBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
