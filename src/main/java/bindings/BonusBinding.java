/*
 * Fills a bonus card with the bonus name, the amount with the session's currency short name, a
 * start-to-end date line, and a status label placed in the included details row. setBonus stores
 * the bonus, sets bit 0x1 and requests a rebind; invalidateAll sets 0x2 and also refreshes the
 * included row. executeBindings takes and clears the bits under the lock and, if either bit is
 * set, rebuilds all four texts from the current bonus before running the included binding.
 */
package bindings;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.Bonus;

import app.core.AppSession;
import app.velderio.AmountFormatter;
import app.velderio.DateFormatter;
import binding.BonusItemBinding;
import binding.ViewMyBonusDetailsRowBinding;

/**
 * Binds layout/item_bonus.xml to binding.BonusItemBinding.
 */
public class BonusBinding extends BonusItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root card, 1 is the included status row and 2 to 4 are the three
        // texts.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"view_my_bonus_details_row"}, new int[] {1}, new int[] {R.layout.view_my_bonus_details_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.amount_text, 3);
        sViewsWithIds.put(R.id.dates_text, 4);
    }

    private long mDirtyFlags = -1L;

    public BonusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BonusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view and is also passed to the super constructor as the CardView.
        super(bindingComponent, root, 0, (CardView) bindings[0], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (ViewMyBonusDetailsRowBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.statusBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2, the full-refresh bit, which mask 0x3 in executeBindings includes.
        synchronized (this) { mDirtyFlags = 0x2L; }
        statusBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // The included status row's pending work counts as this binding's.
        return statusBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the bonus id is recognised; any other id returns false.
        if (405 == variableId) {
            setBonus((Bonus) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBonus(Bonus bonus) {
        this.mBonus = bonus;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(405);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Bonus bonus = mBonus;
        String bonusName = null;
        String amountValue = null;
        String datesValue = null;
        // Everything starts as null, so a null bonus clears all four texts in the block below.
        String statusValue = null;

        // 0x1 is a new bonus, 0x2 a full refresh; both reread every value. The status label is
        // the bonus type filter's label of the same value.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bonus != null) {
                // Resources come from the root view, so the strings follow that view's context.
                Resources resources = getRoot().getResources();
                String[] statusLabels = resources.getStringArray(R.array.bonus_types);
                bonusName = bonus.getName();
                // The currency string is used as a format with the formatted amount first and the
                // currency short name second.
                amountValue = String.format(resources.getString(R.string.currency),
                        AmountFormatter.format(bonus.getAmount()), AppSession.getCurrencyShortName());
                // The date line fills its format arguments with the start date and then the end
                // date, each passed through formatForDisplay with false.
                datesValue = resources.getString(R.string.text_date_from_to,
                        DateFormatter.formatForDisplay(bonus.getStartDate(), false),
                        DateFormatter.formatForDisplay(bonus.getEndDate(), false));
                // The status is used as an index into the label array only when it is above 0 and
                // below the array length. Example: with four labels, status 2 picks labels[2],
                // while 0 or 4 leaves the label null and so clears it.
                if (bonus.getBonusStatus() > 0 && bonus.getBonusStatus() < statusLabels.length) {
                    statusValue = statusLabels[bonus.getBonusStatus()];
                }
            }
            // The texts are written even when they are null, so a cleared bonus empties the card.
            TextViewBindingAdapter.setText(nameText, bonusName);
            TextViewBindingAdapter.setText(amountText, amountValue);
            TextViewBindingAdapter.setText(datesText, datesValue);
            TextViewBindingAdapter.setText(statusBar.statusText, statusValue);
        }
        // The included row is bound after its statusText has been written above.
        executeBindingsOn(statusBar);
    }
}
