package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.Bonus;

/**
 * One bonus card; the included status row carries the coloured indicator.
 */
public abstract class BonusItemBinding extends ViewDataBinding {
    public final CardView card;
    public final ViewMyBonusDetailsRowBinding statusBar;

    protected Bonus mBonus;

    protected BonusItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card, ViewMyBonusDetailsRowBinding statusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.statusBar = statusBar;
    }

    public abstract void setBonus(Bonus bonus);

    public static BonusItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BonusItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<BonusItemBinding>inflateInternal(inflater, R.layout.item_bonus, root, attachToRoot, component);
    }
}
