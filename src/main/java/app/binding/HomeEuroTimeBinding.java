/*
 * Drives a countdown card built from four included unit layouts for day, hours, minutes and
 * seconds, each bound through an EuroTimeUnitBinding inside a container LinearLayoutCompat. Each
 * text setter stores its string, sets its own dirty bit, notifies observers and requests a rebind,
 * and setVariable routes by variable id to those setters. executeBindings takes a snapshot of the
 * dirty word, clears it, applies only the titles whose bit is set, applies the fixed names and
 * visibility on a full refresh, and then runs each child's pending bindings. hasPendingBindings
 * and invalidateAll also reach into the four children, so the card and its parts refresh together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;

public class HomeEuroTimeBinding extends BaseHomeEuroTimeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CardView mboundView0;
    private final EuroTimeUnitBinding mboundView1;
    private final EuroTimeUnitBinding mboundView2;
    private final EuroTimeUnitBinding mboundView3;
    private final EuroTimeUnitBinding mboundView4;
    /**
     * Bits are 0x1 day, 0x2 minutes, 0x4 seconds, 0x8 hours and 0x10 full refresh. The initial -1
     * sets them all until the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The four includes sit inside slot 1, the container, and take slots 2 to 5 in order, all
        // from the same layout. The CardView root is slot 0, giving 6 slots in total.
        sIncludes.setIncludes(1, new String[]{"layout_home_euro_time", "layout_home_euro_time", "layout_home_euro_time", "layout_home_euro_time"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.layout_home_euro_time, R.layout.layout_home_euro_time, R.layout.layout_home_euro_time, R.layout.layout_home_euro_time});
        sViewsWithIds = null;
    }

    public HomeEuroTimeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public void setSecText(String secText) {
        this.secText = secText;
        synchronized (this) {
            // 0x4 is the seconds bit that flag_2 tests in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(278);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes the whole card pending, even when this binding's own
        // flags are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing leaves only the full-refresh bit set. Each title mask
            // below also contains 0x10, so every title is still reapplied.
            mDirtyFlags = 0x10L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so the caller can tell that no setter here owns the variable.
        // A value of the wrong type fails the String cast.
        boolean variableSet = true;
        if (89 == variableId) {
            setDayText((String) variable);
        } else if (199 == variableId) {
            setMinText((String) variable);
        } else if (278 == variableId) {
            setSecText((String) variable);
        } else if (145 == variableId) {
            setHoursText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a concurrent setter either lands in this
            // pass or marks a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String dayText = this.dayText;
        java.lang.String minText = this.minText;
        java.lang.String secText = this.secText;
        java.lang.String hoursText = this.hoursText;

        // Each mask pairs one field bit with 0x10. For example, after only setMinText, dirtyFlags
        // is 0x2, so only flag_1 is nonzero and only the minutes title is set.
        final long flag_0 = dirtyFlags & 0x11L;
        final long flag_1 = dirtyFlags & 0x12L;
        final long flag_2 = dirtyFlags & 0x14L;
        final long flag_3 = dirtyFlags & 0x18L;

        if ((dirtyFlags & 0x10L) != 0) {
            // Names and visibility are constants, so they are applied only on a full refresh. The
            // seconds unit is the one set invisible.
            mboundView1.setName(getRoot().getResources().getString(R.string.euro_2020_day));
            mboundView1.setVisible(true);
            mboundView2.setName(getRoot().getResources().getString(R.string.euro_2020_hours));
            mboundView2.setVisible(true);
            mboundView3.setName(getRoot().getResources().getString(R.string.euro_2020_min));
            mboundView3.setVisible(true);
            mboundView4.setName(getRoot().getResources().getString(R.string.euro_2020_sec));
            mboundView4.setVisible(false);
        }
        if (flag_0 != 0) {
            mboundView1.setTitle(dayText);
        }
        if (flag_3 != 0) {
            mboundView2.setTitle(hoursText);
        }
        if (flag_1 != 0) {
            mboundView3.setTitle(minText);
        }
        if (flag_2 != 0) {
            mboundView4.setTitle(secText);
        }
        // Children run after their inputs are set, so their own bindings see the new title and
        // name in this same pass.
        ViewDataBinding.executeBindingsOn(mboundView1);
        ViewDataBinding.executeBindingsOn(mboundView2);
        ViewDataBinding.executeBindingsOn(mboundView3);
        ViewDataBinding.executeBindingsOn(mboundView4);
    }

    public void setDayText(String dayText) {
        this.dayText = dayText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    public void setHoursText(String hoursText) {
        this.hoursText = hoursText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    public void setMinText(String minText) {
        this.minText = minText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    private HomeEuroTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the base-class container, and the local field count of 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[1]);
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (EuroTimeUnitBinding) bindings[2];
        // Registers each include as a contained child of this binding.
        setContainedBinding(mboundView1);
        mboundView2 = (EuroTimeUnitBinding) bindings[3];
        setContainedBinding(mboundView2);
        mboundView3 = (EuroTimeUnitBinding) bindings[4];
        setContainedBinding(mboundView3);
        mboundView4 = (EuroTimeUnitBinding) bindings[5];
        setContainedBinding(mboundView4);
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
