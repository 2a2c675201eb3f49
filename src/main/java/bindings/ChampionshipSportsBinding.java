/*
 * Binds a championship list row with three mapped views (a flag image, a name text and an arrow
 * image); only the name text receives a value. setChampionship stores the championship, sets bit
 * 0x1 and requests a rebind. invalidateAll sets bit 0x2 as a full refresh. executeBindings takes
 * and clears the bits under the lock and writes the name when either bit is set.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.websocket.data.response.Championship;

import databinding.ChampionshipItemBinding;

/**
 * Binds layout/item_championship_sports.xml to databinding.ChampionshipItemBinding.
 */
public class ChampionshipSportsBinding extends ChampionshipItemBinding {
    /**
     * There are no included layouts, so mapBindings gets null for the includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flag_image, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.arrow_image, 3);
    }

    /**
     * Bit 0x1 is the championship and 0x2 is a full refresh. The -1 start marks every bit dirty
     * until the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ChampionshipSportsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChampionshipSportsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root. Slots 1 to 3 are passed to the super constructor in id-mapping
        // order, and no observable fields are registered.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // There are no included bindings, so only this binding's own bits matter.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the championship id is recognised; any other id returns false.
        if (406 == variableId) {
            setChampionship((Championship) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setChampionship(Championship championship) {
        this.mChampionship = championship;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(406);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both a new championship and a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null championship clears the name instead of leaving the previous row's text.
            TextViewBindingAdapter.setText(this.nameText, mChampionship != null ? mChampionship.getName() : null);
        }
    }
}
