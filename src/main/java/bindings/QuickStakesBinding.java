/*
 * Holds the container and three stake texts of a quick-stakes row, plus a SparseArray of stake
 * strings that a generated subclass stores through setStakes.
 */
package bindings;

import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Row of quick stake values.
 */
public abstract class QuickStakesBinding extends ViewDataBinding {
    public final LinearLayout stakesView;
    public final TextView firstStake;
    public final TextView secondStake;
    public final TextView thirdStake;

    /**
     * Keyed by int; which key feeds which of the three texts is decided by the subclass, not here.
     */
    protected SparseArray<String> mStakes;

    protected QuickStakesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout stakesView, TextView firstStake, TextView secondStake, TextView thirdStake) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stakesView = stakesView;
        this.firstStake = firstStake;
        this.secondStake = secondStake;
        this.thirdStake = thirdStake;
    }

    public abstract void setStakes(SparseArray<String> stakes);
}
