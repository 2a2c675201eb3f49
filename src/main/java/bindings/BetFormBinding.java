/*
 * Abstract binding for the bet slip's stake form. It holds the nested bindings for the amount
 * field, both odds options and the quick-stakes block, plus the sport-loto image button, all
 * handed in by a subclass constructor. Subclasses implement setFieldsEnabled and
 * setQuickStakesVisible, and the two protected flags are there to hold those values.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Stake form of the bet slip: amount, two odds-change options, quick stakes and the sport-loto help button.
 */
public abstract class BetFormBinding extends ViewDataBinding {
    public final AmountBinding amountLayout;
    public final OddsOptionBinding firstOddsOption;
    public final OddsOptionBinding secondOddsOption;
    public final QuickStakesLayoutBinding quickStakesLayout;
    public final ImageView sportLotoButton;

    /** The amount field takes input until setFieldsEnabled(false). */
    protected boolean mFieldsEnabled = true;
    /**
     * Starts false by Java default, whereas mFieldsEnabled starts true.
     */
    protected boolean mQuickStakesVisible;

    protected BetFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AmountBinding amountLayout, OddsOptionBinding firstOddsOption, OddsOptionBinding secondOddsOption, QuickStakesLayoutBinding quickStakesLayout, ImageView sportLotoButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountLayout = amountLayout;
        this.firstOddsOption = firstOddsOption;
        this.secondOddsOption = secondOddsOption;
        this.quickStakesLayout = quickStakesLayout;
        this.sportLotoButton = sportLotoButton;
    }

    public abstract void setFieldsEnabled(boolean fieldsEnabled);

    public abstract void setQuickStakesVisible(boolean quickStakesVisible);
}
