/*
 * Binds fragment_sports together with its nested layout_no_favorites binding. The static tables
 * describe nine views, eight found by id and one include in slot 8, and mapBindings builds the
 * included binding and fills a ten-slot array that the constructor passes to SportsBinding. Two
 * string variables, title and topLeaguesTitle, arrive through setVariable or their setters, each
 * setting its own dirty bit and requesting a rebind. executeBindings writes each string to its
 * text view when its bit or the full-refresh bit is set, then runs the included binding;
 * invalidateAll and hasPendingBindings also forward to the include, so the two behave as one unit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.sports.filter.FilterFabGroup;

/**
 * Binding for layout fragment_sports.
 */
public class FragmentSportsBinding extends SportsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // The size 10 equals the slot count given to mapBindings; the include is attached to the
        // root at index 0 and lands in slot 8, the one slot sViewsWithIds leaves free.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"layout_no_favorites"}, new int[] {8}, new int[] {R.layout.layout_no_favorites});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_leagues_container, 1);
        sViewsWithIds.put(R.id.top_leagues_title_text, 2);
        sViewsWithIds.put(R.id.badge_text, 3);
        sViewsWithIds.put(R.id.top_tournaments_recycler, 4);
        sViewsWithIds.put(R.id.all_events_button, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.sports_recycler, 7);
        sViewsWithIds.put(R.id.filter_group, 9);
    }

    public FragmentSportsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentSportsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (RecyclerView) bindings[4],
                (MaterialButton) bindings[5],
                (TextView) bindings[6],
                (RecyclerView) bindings[7],
                (NoFavoritesBinding) bindings[8],
                (FilterFabGroup) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Makes the include a child of this binding, so rebind requests from the include are
        // routed through this binding.
        setContainedBinding(this.emptyStateLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit; 0x1 and 0x2 belong to title and topLeaguesTitle.
            mDirtyFlags = 0x4L;
        }
        emptyStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A parent with no dirty bits still reports pending work while the include has any, so the
        // pair is treated as one.
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 355 and 440 are the ones the two setters report through notifyPropertyChanged; any
        // other id returns false.
        if (355 == variableId) {
            setTitle((String) variable);
        } else if (440 == variableId) {
            setTopLeaguesTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(355);
        super.requestRebind();
    }

    @Override
    public void setTopLeaguesTitle(@Nullable String topLeaguesTitle) {
        this.mTopLeaguesTitle = topLeaguesTitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(440);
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
        // 0x5 is title's bit 0x1 plus 0x4; e.g. after setTopLeaguesTitle alone the flags are 0x2,
        // so 0x2 & 0x5 is zero and the title view is left alone, while 0x2 & 0x6 is non-zero and
        // the top-leagues title is written.
        if ((dirtyFlags & 0x5L) != 0) {
            String title = mTitle;
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            String topLeaguesTitle = mTopLeaguesTitle;
            TextViewBindingAdapter.setText(this.topLeaguesTitleText, topLeaguesTitle);
        }
        // Runs after this binding's own views so the include's pending work is done in the same
        // pass.
        executeBindingsOn(emptyStateLayout);
    }
}
