/*
 * Binds the favorite animation layout: the info and skip texts and two marker images are looked up
 * by id, and a nested favorite-match binding is included at slot 3. The one variable, a Match, is
 * not shown directly but is forwarded to the nested binding. Invalidation, pending checks and
 * execution all cascade to that child, keeping it in step with this parent.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.websocket.data.response.Match;

/**
 * Binding for layout layout_favorite_animation_new.
 */
public class LayoutFavoriteAnimationNewBinding extends FavoriteAnimationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include belongs to the root at slot 0 and puts the item_favorite_match binding in
        // slot 3, between the id-mapped views at 1, 2, 4 and 5.
        sIncludes.setIncludes(0, new String[] {"item_favorite_match"}, new int[] {3}, new int[] {R.layout.item_favorite_match});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_text, 1);
        sViewsWithIds.put(R.id.skip_tv, 2);
        sViewsWithIds.put(R.id.marker_image, 4);
        sViewsWithIds.put(R.id.alt_marker_image, 5);
    }

    public LayoutFavoriteAnimationNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutFavoriteAnimationNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (FavoriteMatchBinding) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Links the nested match binding to this one as its containing binding.
        setContainedBinding(this.matchItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind of this layout also rebinds the nested
        // match row.
        matchItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The layout counts as pending while the nested match binding still has work, even when
        // this binding's own flags are clear.
        if (matchItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (180 == variableId) {
            setMatch((Match) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setMatch(@Nullable Match match) {
        this.mMatch = match;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(180);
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
        if ((dirtyFlags & 0x3L) != 0) {
            Match match = mMatch;
            // Forwards the match, which may be null, to the nested binding; this layout has no
            // view of its own that shows it.
            this.matchItem.setMatch(match);
        }
        // Executes the child's pending bindings in this same pass, regardless of this binding's
        // dirty bits.
        executeBindingsOn(matchItem);
    }
}
