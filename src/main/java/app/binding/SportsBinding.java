/*
 * Declares the views and bindable title strings of the fragment_sports layout. These include two
 * recyclers, a top-leagues header with a badge, an all-events button, an included empty-state
 * binding and a filter group. The static inflate methods create an instance from that layout, and
 * a concrete subclass supplies the title setters.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.sports.filter.FilterFabGroup;

public abstract class SportsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout topLeaguesContainer;
    @NonNull
    public final TextView topLeaguesTitleText;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final RecyclerView topTournamentsRecycler;
    @NonNull
    public final MaterialButton allEventsButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView sportsRecycler;
    /**
     * A nested binding for the included empty-state layout rather than a plain view, so its own
     * views are reached through it.
     */
    @NonNull
    public final NoFavoritesBinding emptyStateLayout;
    @NonNull
    public final FilterFabGroup filterGroup;

    /**
     * Both title strings may be null. The getters return whatever was last stored and never read
     * the text views.
     */
    @Bindable
    protected String mTitle;

    @Bindable
    protected String mTopLeaguesTitle;

    protected SportsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout topLeaguesContainer, TextView topLeaguesTitleText, TextView badgeText, RecyclerView topTournamentsRecycler, MaterialButton allEventsButton, TextView titleText, RecyclerView sportsRecycler, NoFavoritesBinding emptyStateLayout, FilterFabGroup filterGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLeaguesContainer = topLeaguesContainer;
        this.topLeaguesTitleText = topLeaguesTitleText;
        this.badgeText = badgeText;
        this.topTournamentsRecycler = topTournamentsRecycler;
        this.allEventsButton = allEventsButton;
        this.titleText = titleText;
        this.sportsRecycler = sportsRecycler;
        this.emptyStateLayout = emptyStateLayout;
        this.filterGroup = filterGroup;
    }

    /**
     * Uses the default component from DataBindingUtil. root and attachToRoot behave as they do in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static SportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes R.layout.fragment_sports to inflateInternal and returns the resulting binding. The
     * component is accepted untyped.
     */
    @NonNull
    @Deprecated
    public static SportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SportsBinding>inflateInternal(inflater, R.layout.fragment_sports, root, attachToRoot, component);
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTopLeaguesTitle(@Nullable String topLeaguesTitle);

    @Nullable
    public String getTopLeaguesTitle() {
        return mTopLeaguesTitle;
    }
}
