/*
 * Maps a ConstraintLayout-rooted layout with 13 id-mapped children into the base type's fields.
 * These include a loading container, toolbar, tab layout, pager, floating button, a frame for
 * child content and a ViewStub wrapped in a ViewStubProxy. No data is bound: invalidateAll sets
 * one dirty bit and requests a rebind, and executeBindings clears it. executeBindings then flushes
 * the stub's binding if the stub has been inflated. The constructor must link the stub proxy to
 * this binding before the first pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class SportTournamentBinding extends AbstractSportTournamentBinding  {

    // views with ids
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1;

    static {
        // Ids map to slots 1 through 13, in the order they are put here. For example, the
        // guestMode stub is slot 11 and the child content frame is slot 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selvetia.iqpari.R.id.loading, 1);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.appBarLayout, 2);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.toolbar, 3);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.tournament_header, 4);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.sport_tournament_period_layout, 5);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.tournament_period_edit_text, 6);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.leader_board_header, 7);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.line, 8);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.tab_layout_sport_tournament, 9);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.view_pager_sport_tournament, 10);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.guestMode, 11);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.fab_search_myself, 12);
        sViewsWithIds.put(com.selvetia.iqpari.R.id.child_content_holder_tournament, 13);
    }

    // includes
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;

    // declare views
    private final ConstraintLayout rootLayout;

    public SportTournamentBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: root at 0 plus the 13 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SportTournamentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, which differs from slot order, so each
        // one picks its slot by index. Slot 11 is wrapped in a ViewStubProxy rather than cast to a
        // view type, and slot 8 is kept as a plain View. The proxy becomes the base field
        // guestModeStub and is linked to this binding right after this call.
        super(bindingComponent, root, 0
                ,(AppBarLayout) bindings[2]
                ,(FrameLayout) bindings[13]
                ,(FloatingActionButton) bindings[12]
                ,new ViewStubProxy((ViewStub) bindings[11])
                ,(TextView) bindings[7]
                ,(View) bindings[8]
                ,(LoadingContainerView) bindings[1]
                ,(StateTextInputLayout) bindings[5]
                ,(TabLayout) bindings[9]
                ,(MaterialToolbar) bindings[3]
                ,(TextView) bindings[4]
                ,(CustomTextInputEditText) bindings[6]
                ,(NonSwipeViewPager) bindings[10]
        );
        // instantiate starting views
        guestModeStub.setContainingBinding(this);
        rootLayout = (ConstraintLayout) bindings[0];
        // The root has no id entry; it is found as the root view passed in.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit first means hasPendingBindings turns false even if the stub has not
            // been inflated.
            dirtyFlags = 0;
        }
        // the stub only has a binding once it has been inflated
        if (guestModeStub.getBinding() != null) {
            executeBindingsOn(guestModeStub.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding uses.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
