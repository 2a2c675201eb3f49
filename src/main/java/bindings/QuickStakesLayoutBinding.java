/*
 * Pairs a placeholder text with an included QuickStakesBinding, so the views of the stake row are
 * reached through quickStakes. This class declares no variables and shows or hides neither view
 * itself.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Quick-stake area: the stake buttons or, without an amount, a placeholder.
 */
public abstract class QuickStakesLayoutBinding extends ViewDataBinding {
    public final TextView quickStakesPlaceholder;
    public final QuickStakesBinding quickStakes;

    protected QuickStakesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView quickStakesPlaceholder, QuickStakesBinding quickStakes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quickStakesPlaceholder = quickStakesPlaceholder;
        this.quickStakes = quickStakes;
    }
}
