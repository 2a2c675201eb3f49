/*
 * Binds a five-view card layout to five values: title, icon, subtitle, text colour and a selected
 * flag. Only the values that changed are pushed into the views. Each setter stores its value, sets
 * its own bit in mDirtyFlags under the object lock, notifies listeners and asks for a rebind.
 * executeBindings later takes and clears the flags in one step, then updates each view whose bit,
 * or the full-refresh bit 0x20, is set. setVariable routes generic variable ids to the same
 * setters.
 */
package app.binding;

import adapters.BindingAdapters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class CardBinding extends BaseCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayoutCompat container;
    private final AppCompatImageView iconView;
    private final MaterialTextView titleView;
    private final MaterialTextView subtitleView;
    /**
     * Bit set guarded by this object's lock: 0x1 title, 0x2 icon, 0x4 subtitle, 0x8 text colour,
     * 0x10 selected, 0x20 refresh everything.
     */
    private long mDirtyFlags;

    public CardBinding(final DataBindingComponent bindingComponent, final View root) {
        // Finds the five views by their binding tags and hands them to the private constructor in
        // index order, from the card at 0 to the subtitle at 4; there are no includes and no
        // id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, CardBinding.sIncludes, CardBinding.sViewsWithIds));
    }

    @Override
    public void setTextColor(final ColorStateList textColor) {
        this.mTextColor = textColor;
        // The lock makes this read-modify-write atomic against executeBindings, which swaps the
        // word to zero under the same lock.
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        // Same id that setVariable maps to setTextColor, so observers and generic callers refer to
        // the property the same way.
        this.notifyPropertyChanged(348);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a lone 0x20 from invalidateAll, counts as pending work.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; 0x20 falls inside every mask in
            // executeBindings, so all five view updates run on the next pass.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (355 == variableId) {
            this.setTitle((String) variable);
        }
        else if (146 == variableId) {
            this.setIcon((Drawable) variable);
        }
        else if (22 == variableId) {
            this.setSubtitle((String) variable);
        }
        else if (348 == variableId) {
            this.setTextColor((ColorStateList) variable);
        }
        else {
            // Ids other than the five handled here return false so the caller knows the layout has
            // no such variable; a value of the wrong type throws ClassCastException at the cast.
            if (280 != variableId) {
                return false;
            }
            this.setSelected((Boolean) variable);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen together, so a setter running during this pass leaves its
            // bit for the next rebind instead of losing it.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String title = this.mTitle;
        final Drawable icon = this.mIcon;
        final String subtitle = this.mSubtitle;
        final ColorStateList colorStateList = this.mTextColor;
        final Boolean selected = this.mSelected;
        // Each mask pairs one variable's bit with 0x20; for example, after only setSubtitle the
        // flags are 0x4, so n3 is nonzero while n, n2, n4 and n5 are zero, and only the subtitle
        // text is rewritten.
        final long n = mDirtyFlags & 0x21L;
        final long n2 = mDirtyFlags & 0x22L;
        final long n3 = mDirtyFlags & 0x24L;
        final long n4 = mDirtyFlags & 0x28L;
        final long n5 = mDirtyFlags & 0x30L;
        boolean b = false;
        if (n5 != 0L) {
            // safeUnbox turns a null selected value into false instead of throwing.
            b = ViewDataBinding.safeUnbox(selected);
        }
        if (n5 != 0L) {
            BindingAdapters.setSelectedState(this.container, b);
        }
        if (n2 != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if (n != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if (n3 != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if (n4 != 0L) {
            // The colour is applied only to the subtitle view; the title keeps whatever colour the
            // layout gives it.
            this.subtitleView.setTextColor(colorStateList);
        }
    }

    @Override
    public void setTitle(final String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(355);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(final String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setIcon(final Drawable icon) {
        this.mIcon = icon;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setSelected(final Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(280);
        super.requestRebind();
    }

    private CardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root, 0, (MaterialCardView) array[0]);
        // Every bit is set until invalidateAll below narrows the word to the single refresh bit.
        this.mDirtyFlags = -1L;
        this.container = (LinearLayoutCompat) array[1];
        // The tag used to locate this view during mapping is cleared once the reference is held.
        this.container.setTag((Object) null);
        this.iconView = (AppCompatImageView) array[2];
        this.iconView.setTag((Object) null);
        this.titleView = (MaterialTextView) array[3];
        this.titleView.setTag((Object) null);
        this.subtitleView = (MaterialTextView) array[4];
        this.subtitleView.setTag((Object) null);
        this.card.setTag((Object) null);
        // Associates this binding with the root view so it can be found from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
