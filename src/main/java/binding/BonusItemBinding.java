/*
 * Typed references to one bonus card's views, with the status row as a nested binding. The bonus
 * being shown is held in mBonus and set through setBonus, which the implementing class provides.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.Bonus;

/**
 * One bonus card: name, amount and dates; the included status row carries the coloured indicator
 * and the status.
 */
public abstract class BonusItemBinding extends ViewDataBinding {
    public final CardView card;
    public final TextView nameText;
    public final TextView amountText;
    public final TextView datesText;
    public final ViewMyBonusDetailsRowBinding statusBar;

    /**
     * The last bonus passed to setBonus; null until one is set.
     */
    protected Bonus mBonus;

    protected BonusItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card, TextView nameText,
                               TextView amountText, TextView datesText, ViewMyBonusDetailsRowBinding statusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.nameText = nameText;
        this.amountText = amountText;
        this.datesText = datesText;
        this.statusBar = statusBar;
    }

    /**
     * Abstract here: storing the bonus and refreshing the views are left to the implementing
     * class.
     */
    public abstract void setBonus(Bonus bonus);

    /**
     * Uses whatever default binding component is set for the app, if any.
     */
    public static BonusItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BonusItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<BonusItemBinding>inflateInternal(inflater, R.layout.item_bonus, root, attachToRoot, component);
    }
}
