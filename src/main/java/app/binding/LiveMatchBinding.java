/*
 * Abstract binding for the sport championships layout: an app bar with collapsing content, a
 * filter group, two lists, stubs and included title rows, plus two bindable titles. The
 * constructor stores the views and also points two extra fields at objects it already received.
 * setTitle and setSportName forward to the primary and secondary setters that a subclass
 * implements. The static inflate methods inflate the layout and return its binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.sports.filter.FilterFabGroup;

public abstract class LiveMatchBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout contentLayout;
    @NonNull
    public final FilterFabGroup filterView;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ViewStubProxy emptyStub;
    @NonNull
    public final RecyclerView championshipsRecycler;
    @NonNull
    public final RecyclerView topTournamentsRecycler;
    @NonNull
    public final ViewTitleTextBinding primaryTitleRow;
    @NonNull
    public final ViewTitleTextBinding secondaryTitleRow;
    /**
     * Not a separate stub: the constructor assigns it the same ViewStubProxy as emptyStub, so
     * inflating through either field affects both.
     */
    @NonNull
    public final ViewStubProxy noResultFoundStub;
    /**
     * Refers to the same included binding as primaryTitleRow; there is no constructor parameter
     * for it.
     */
    @NonNull
    public final ViewTitleTextBinding topTournamentsLayout;

    @Bindable
    protected String primaryTitle;

    @Bindable
    protected String secondaryTitle;

    /**
     * The constructor takes nine views and fills eleven fields, because the two aliased fields
     * reuse the emptyStub and primaryTitleRow arguments.
     */
    protected LiveMatchBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout contentLayout, FilterFabGroup filterView, CoordinatorLayout coordinatorLayout, ViewStubProxy emptyStub, RecyclerView championshipsRecycler, RecyclerView topTournamentsRecycler, ViewTitleTextBinding primaryTitleRow, ViewTitleTextBinding secondaryTitleRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.filterView = filterView;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyStub = emptyStub;
        this.championshipsRecycler = championshipsRecycler;
        this.topTournamentsRecycler = topTournamentsRecycler;
        this.primaryTitleRow = primaryTitleRow;
        this.secondaryTitleRow = secondaryTitleRow;
        this.noResultFoundStub = emptyStub;
        this.topTournamentsLayout = primaryTitleRow;
    }

    @NonNull
    public static LiveMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_sport_championships; the unchecked cast requires the binding created
        // for that layout to extend LiveMatchBinding.
        return ViewDataBinding.<LiveMatchBinding>inflateInternal(inflater, R.layout.fragment_sport_championships, root, attachToRoot, component);
    }

    public abstract void setPrimaryTitle(@Nullable String primaryTitle);

    @Nullable
    public String getPrimaryTitle() {
        return primaryTitle;
    }

    public abstract void setSecondaryTitle(@Nullable String secondaryTitle);

    @Nullable
    public String getSecondaryTitle() {
        return secondaryTitle;
    }

    /**
     * Alias for setPrimaryTitle, so the value is read back through getPrimaryTitle.
     */
    public void setTitle(@Nullable String title) {
        setPrimaryTitle(title);
    }

    /**
     * Alias for setSecondaryTitle; getSecondaryTitle returns the sport name afterwards.
     */
    public void setSportName(@Nullable String sportName) {
        setSecondaryTitle(sportName);
    }
}
